/*
 * Binds HomeStyleInfo rows for one of two host fragments, chosen by the constructor used. Each
 * constructor sets one host reference and leaves the other null, and convert checks
 * realPersonFragment to route each row. Both paths load the style image with center crop when a
 * URL is present, otherwise set a fixed drawable. They then set the name and the selection marker
 * from isSelect, and attach a click listener carrying the row position.
 */
package app.home.make;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.component.ImageLoader;
import com.bralarix.cn.R;
import com.bralarix.cn.data.entity.HomeStyleInfo;
import com.bralarix.cn.ui.home.view.PictureGenerateFragment;
import com.bralarix.cn.ui.home.view.RealPersonFragment;
import com.bralarix.cn.widget.recyclerview.RCommonAdapter;
import com.bralarix.cn.widget.recyclerview.base.RViewHolder;

import java.util.ArrayList;

import ElsaVan.ClickDispatcher;
import ElsaVan.PositionClickListener;

/**
 * Binds style rows. Each row shows the name, either the style image or a fallback, and the
 * selection marker. RealPersonFragment's style rows use their own layout and click handler.
 */
public final class StyleListAdapter extends RCommonAdapter {

    public final PictureGenerateFragment fragment;
    public final RealPersonFragment realPersonFragment;

    public StyleListAdapter(PictureGenerateFragment fragment, FragmentActivity activity, ArrayList list) {
        super(activity, list, 2131427472);
        this.fragment = fragment;
        this.realPersonFragment = null;
    }

    public StyleListAdapter(RealPersonFragment fragment, FragmentActivity activity, ArrayList<HomeStyleInfo> dataList) {
        super(activity, dataList, R.layout.item_real_person_style);
        this.fragment = null;
        this.realPersonFragment = fragment;
    }

    @Override
    public final void convert(RViewHolder holder, Object item, int position) {
        // Rows for RealPersonFragment return early, so the code below only touches
        // PictureGenerateFragment views and its imagePicker.
        if (realPersonFragment != null) {
            convertRealPerson(holder, (HomeStyleInfo) item, position);
            return;
        }
        HomeStyleInfo style = (HomeStyleInfo) item;
        TextView nameView = (TextView) holder.getView(R.id.tv_style_name);
        ImageView imageView = (ImageView) holder.getView(R.id.iv_item);
        // TextUtils.isEmpty treats null and empty URLs alike, so both fall back to the bundled
        // drawable instead of starting a load.
        if (!TextUtils.isEmpty(style.getImageUrl())) {
            ImageLoader loader = this.fragment.imagePicker.load(style.getImageUrl());
            loader.centerCrop();
            loader.into(imageView);
        } else {
            imageView.setImageResource(2131558614);
        }
        View containerView = (RelativeLayout) holder.getView(R.id.ll_style_item);
        nameView.setText(style.getStyleName());
        holder.setVisible(R.id.top_select, style.isSelect);
        // A new listener is attached on every bind with the current position, so a recycled view
        // never keeps the position of the row it showed before.
        containerView.setOnClickListener(new ClickDispatcher(this, position, 3));
    }

    /**
     * Binds each RealPersonFragment style row: image, name, selected mark and click handler.
     */
    public final void convertRealPerson(RViewHolder holder, HomeStyleInfo item, int position) {
        TextView titleTv = (TextView) holder.getView(R.id.styleName);
        ImageView photoImg = (ImageView) holder.getView(R.id.styleImage);
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            ImageLoader rb = this.realPersonFragment.generateViewModel.load(item.getImageUrl());
            rb.centerCrop();
            rb.into(photoImg);
        } else {
            // Same fallback rule as the other path: without a URL no load starts and the
            // placeholder is shown.
            photoImg.setImageResource(R.drawable.placeholder_image);
        }
        RelativeLayout photoLl = (RelativeLayout) holder.getView(R.id.styleImageRl);
        titleTv.setText(item.getStyleName());
        holder.setVisible(R.id.selected, item.isSelect);
        photoLl.setOnClickListener(new PositionClickListener(this, position, 2));
    }
}

package app.home.make;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.image.ImageRequest;
import app.listener.IndexedClickListener;
import com.bralarix.cn.R;
import com.bralarix.cn.data.entity.HomeStyleInfo;
import com.bralarix.cn.ui.home.view.RealPersonFragment;
import com.bralarix.cn.widget.recyclerview.RCommonAdapter;
import com.bralarix.cn.widget.recyclerview.base.RViewHolder;

import java.util.ArrayList;

/**
 * Binds each style row: image, name, selected mark and click handler.
 */
public final class StyleListAdapter extends RCommonAdapter<HomeStyleInfo> {
    public final RealPersonFragment fragment;

    public StyleListAdapter(RealPersonFragment fragment, FragmentActivity activity, ArrayList<HomeStyleInfo> dataList) {
        super(activity, dataList, R.layout.item_real_person_style);
        this.fragment = fragment;
    }

    @Override
    public final void convert(RViewHolder holder, HomeStyleInfo item, int position) {
        TextView titleTv = (TextView) holder.getView(R.id.styleName);
        ImageView photoImg = (ImageView) holder.getView(R.id.styleImage);
        // TextUtils.isEmpty also treats a null URL as empty.
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            ImageRequest rb = this.fragment.imageLoader.load(item.getImageUrl());
            rb.centerCrop();
            rb.into(photoImg);
        } else {
            // Setting the placeholder stops a recycled row from keeping the previous style's
            // image.
            photoImg.setImageResource(R.drawable.placeholder_image);
        }
        RelativeLayout photoLl = (RelativeLayout) holder.getView(R.id.styleImageRl);
        titleTv.setText(item.getStyleName());
        // The mark follows item.isSelect, so the list must be refreshed after that flag changes.
        holder.setVisible(R.id.selected, item.isSelect);
        // The position is taken at bind time; a row that moves is out of date until it is rebound.
        photoLl.setOnClickListener(new IndexedClickListener(this, position, 2));
    }
}

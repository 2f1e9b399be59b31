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
import com.bralarix.cn.widget.recyclerview.RCommonAdapter;
import com.bralarix.cn.widget.recyclerview.base.RViewHolder;

import java.util.ArrayList;

import ElsaVan.ClickDispatcher;

/**
 * Binds style rows. Each row shows the name, either the style image or a fallback, and the
 * selection marker.
 */
public final class StyleListAdapter extends RCommonAdapter {

    public final PictureGenerateFragment fragment;

    public StyleListAdapter(PictureGenerateFragment fragment, FragmentActivity activity, ArrayList list) {
        super(activity, list, 2131427472);
        this.fragment = fragment;
    }

    @Override
    public final void convert(RViewHolder holder, Object item, int position) {
        HomeStyleInfo style = (HomeStyleInfo) item;
        TextView nameView = (TextView) holder.getView(R.id.tv_style_name);
        ImageView imageView = (ImageView) holder.getView(R.id.iv_item);
        // TextUtils.isEmpty covers both null and empty URLs, so either one shows the fixed
        // fallback image.
        if (!TextUtils.isEmpty(style.getImageUrl())) {
            ImageLoader loader = this.fragment.imagePicker.load(style.getImageUrl());
            loader.centerCrop();
            loader.into(imageView);
        } else {
            // An image is set in both branches so a recycled row never keeps a previous style's
            // picture.
            imageView.setImageResource(2131558614);
        }
        View containerView = (RelativeLayout) holder.getView(R.id.ll_style_item);
        nameView.setText(style.getStyleName());
        // The marker follows isSelect on every bind, so changing the flag and notifying the row is
        // enough.
        holder.setVisible(R.id.top_select, style.isSelect);
        // A new listener is made on each bind so it carries the current position, with 3 as the
        // dispatcher type.
        containerView.setOnClickListener(new ClickDispatcher(this, position, 3));
    }
}

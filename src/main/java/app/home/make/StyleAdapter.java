/*
 * Binds each style entry to a tile with its name and an image. The image is loaded through the
 * activity's ImageLoader with center-crop when a URL is present, and a fixed drawable is used
 * otherwise. A selection view shows only when isSelect is set. Tapping the tile fires a
 * BannerClickListener with the adapter, the position and the value 1.
 */
package app.home.make;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ElsaVan.BannerClickListener;
import com.bralarix.cn.data.entity.HomeStyleInfo;
import com.bralarix.cn.ui.home.view.MakeActivity;
import com.bralarix.cn.widget.recyclerview.RCommonAdapter;
import com.bralarix.cn.widget.recyclerview.base.RViewHolder;
import app.component.ImageLoader;

import java.util.ArrayList;

public final class StyleAdapter extends RCommonAdapter {
    public final MakeActivity activity;

    public StyleAdapter(MakeActivity makeActivity, Context context, ArrayList arrayList) {
        super(context, arrayList, 2131427472);
        this.activity = makeActivity;
    }

    @Override
    public final void convert(RViewHolder rViewHolder, Object obj, int i) {
        HomeStyleInfo styleDTO = (HomeStyleInfo) obj;
        TextView textView = (TextView) rViewHolder.getView(2131231787);
        ImageView imageView = (ImageView) rViewHolder.getView(2131231209);
        // A null or empty URL falls back to the fixed drawable, so a recycled tile never keeps the
        // previous style's image.
        if (!TextUtils.isEmpty(styleDTO.getImageUrl())) {
            ImageLoader request = this.activity.imageLoader.load(styleDTO.getImageUrl());
            request.centerCrop();
            request.into(imageView);
        } else {
            imageView.setImageResource(2131558614);
        }
        RelativeLayout relativeLayout = (RelativeLayout) rViewHolder.getView(2131231465);
        textView.setText(styleDTO.getStyleName());
        rViewHolder.setVisible(2131231477, styleDTO.isSelect);
        relativeLayout.setOnClickListener(new BannerClickListener(this, i, 1));
    }
}

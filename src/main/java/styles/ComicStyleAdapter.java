/*
 * Binds ComicFragment's style list into rows. Each row's image is loaded through
 * fragment.generateViewModel, or a fixed drawable is shown when the URL is empty. The selection
 * marker follows isSelect, and the row layout gets a ClickDispatcher holding this adapter, the
 * bound position and 1.
 */
package styles;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.component.ImageLoader;
import com.bralarix.cn.data.entity.HomeStyleInfo;
import com.bralarix.cn.ui.home.view.ComicFragment;
import com.bralarix.cn.widget.recyclerview.RCommonAdapter;
import com.bralarix.cn.widget.recyclerview.base.RViewHolder;

import java.util.ArrayList;

import ElsaVan.ClickDispatcher;

/**
 * ComicFragment's style rows: image, name and selection marker; a row click selects its style.
 */
public final class ComicStyleAdapter extends RCommonAdapter {
    public final ComicFragment fragment;

    public ComicStyleAdapter(ComicFragment fragment, Context context, ArrayList list) {
        super(context, list, 2131427472);
        this.fragment = fragment;
    }

    @Override
    public final void convert(RViewHolder holder, Object item, int position) {
        // The list handed to the constructor must hold HomeStyleInfo items, or this cast throws
        // ClassCastException.
        HomeStyleInfo style = (HomeStyleInfo) item;
        ImageView imageView = (ImageView) holder.getView(2131231209);
        // TextUtils.isEmpty is true for both null and "", so a missing URL also falls back to the
        // placeholder.
        if (!TextUtils.isEmpty(style.getImageUrl())) {
            // centerCrop is set on the loader before into, so the crop applies to this load.
            ImageLoader loader = fragment.generateViewModel.load(style.getImageUrl());
            loader.centerCrop();
            loader.into(imageView);
        } else {
            imageView.setImageResource(2131558614);
        }
        ((TextView) holder.getView(2131231787)).setText(style.getStyleName());
        // Rows are recycled, so the marker is set both ways on every bind. Otherwise a reused row
        // would keep the old selection.
        holder.setVisible(2131231477, style.isSelect);
        ((RelativeLayout) holder.getView(2131231465)).setOnClickListener(new ClickDispatcher(this, position, 1));
    }
}

/*
 * Backs a list or grid of image paths. getView either reuses a recycled row or inflates a new one,
 * then stores the row's path and selection icon in keyed tags. It shows the icon only when the
 * path is in the selected set, then hands the thumbnail to the shared image loader. That loader
 * comes from ImageLoaderHolder, built on the first getView call and reused for every later row.
 */
package app.ui.gallery;

import imageloader.ImageLoader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import app.ui.gallery.StringUtil;

public final class GalleryAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<String> items;
    /**
     * Insertion-ordered set of paths whose rows show the selection icon; it starts empty and is
     * read on every bind.
     */
    public LinkedHashSet<String> selected;
    /**
     * Counts inflated views; each new thumbnail gets the next value as a string tag, so the first
     * view is tagged "1", the second "2".
     */
    public int counter;

    public final class ViewHolder {
        public ImageView thumbnail;
        public ImageView selectionIcon;
    }

    public GalleryAdapter(Context context, ArrayList<String> itemlist) {
        counter = 0;
        // Copies the list, so later changes to the caller's list don't alter the adapter's items.
        this.items = new ArrayList(itemlist);
        this.context = context;
        this.selected = new LinkedHashSet<>();
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        ImageView iconObj;
        View view2 = view;
        ViewHolder viewHolder = null;
        // A null view means no recycled row, so one is inflated and its holder cached in the plain
        // tag; recycled rows skip the view lookups.
        if (view2 == null) {
            view2 = View.inflate(this.context, 2131427422, null);
            viewHolder = new ViewHolder();
            viewHolder.thumbnail = (ImageView) view2.findViewById(2131231019);
            viewHolder.selectionIcon = (ImageView) view2.findViewById(2131231020);
            view2.setTag(viewHolder);
            viewHolder.thumbnail.setTag(StringUtil.newBuilder("").append(++this.counter).toString());
        } else {
            viewHolder = (ViewHolder) view2.getTag();
        }
        // The keyed tags are rewritten on every bind because a recycled view may still carry a
        // previous position's path.
        view2.setTag(-2016, this.items.get(position));
        view2.setTag(-20161, viewHolder.selectionIcon);
        if (this.selected.contains(this.items.get(position))) {
            iconObj = viewHolder.selectionIcon;
            // 0 and 8 are View.VISIBLE and View.GONE, so unselected rows reserve no space for the
            // icon.
            iconObj.setVisibility(0);
        } else {
            iconObj = viewHolder.selectionIcon;
            iconObj.setVisibility(8);
        }
        if (ImageLoaderHolder.instance == null) {
            synchronized (ImageLoaderHolder.class) {
                if (ImageLoaderHolder.instance == null) {
                    ImageLoaderHolder.instance = new ImageLoaderHolder(this.context);
                }
            }
        }
        ImageLoader imageLoader = ImageLoaderHolder.instance.imageLoader;
        imageLoader.display(viewHolder.thumbnail, this.items.get(position), imageLoader.displayOptions);
        return view2;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }
}

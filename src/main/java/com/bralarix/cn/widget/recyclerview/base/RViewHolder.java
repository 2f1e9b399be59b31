/*
 * Wraps one inflated item view and caches child lookups by id, so repeated binds skip the
 * findViewById tree walk.
 */
package com.bralarix.cn.widget.recyclerview.base;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RViewHolder extends RecyclerView.ViewHolder
{

    public final View root;
    public final SparseArray<View> views;

    public static final int initialValue = 0;

    public RViewHolder(View itemView)
    {
        super(itemView);
        this.root = itemView;
        this.views = new SparseArray<>();
    }

    public final <T extends View> T getView(int viewId)
    {
        View view = views.get(viewId);
        // A miss repeats the findViewById search, and so does a stored null for an id not found in
        // the tree.
        if (null == view) {
            view = root.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong view class fails with ClassCastException where the
        // caller uses the result.
        return (T) view;
    }

    public final void setVisible(int viewId, boolean visible)
    {
        View view = getView(viewId);
        // Hidden views use GONE, so they also give up their layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

}

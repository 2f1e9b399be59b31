/*
 * Specializes the multi-type adapter to a single layout: the constructor registers one StringUtils
 * delegate built from this adapter and the layout id, and subclasses supply convert to fill each
 * row's holder.
 */
package com.bralarix.cn.widget.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.collection.SparseArrayCompat;

import com.bralarix.cn.widget.recyclerview.base.RViewHolder;

import java.util.List;

import adapter.StringUtils;

import manager.ItemViewDelegateManager;

public abstract class RCommonAdapter<T> extends MultiItemTypeAdapter<T>
{

    public List<T> mDatas;

    public RCommonAdapter(Context context, List datas, int layoutId) {
        super(context, datas);
        LayoutInflater.from(context);
        mDatas = datas;
        StringUtils delegate = new StringUtils(this, layoutId);
        ItemViewDelegateManager manager = delegateManager;
        // Using the current count as the key gives 0 on a fresh manager, so every row shares view
        // type 0.
        int size = ((SparseArrayCompat) manager.delegates).size();
        ((SparseArrayCompat) manager.delegates).put(size, delegate);
    }

    public abstract void convert(RViewHolder holder, T t, int position);

}

/*
 * List adapter used by WriteActivity that hands the context, the item list and a fixed layout
 * resource id to RCommonAdapter.
 */
package com.bralarix.cn.ui.home.view;

import android.content.Context;

import com.bralarix.cn.widget.recyclerview.RCommonAdapter;
import com.bralarix.cn.widget.recyclerview.base.RViewHolder;

import java.util.ArrayList;

public final class WriteActivity$1 extends RCommonAdapter {
    public WriteActivity$1(Context context, ArrayList list) {
        super(context, list, 2131427483);
    }

    @Override
    public final void convert(RViewHolder holder, Object bean, int position) {
        // Each item is cast to String, so a list holding other types would throw
        // ClassCastException here.
        String path = (String) bean;
    }

}

/*
 * Feeds a banner carousel with drawable resource ids. It inflates one image layout per page and
 * sets each page's image straight from its resource id, with no click handling.
 */
package com.bralarix.cn.ui.adapter;

import ElsaVan.ImageHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralarix.cn.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

public class VipBannerAdapter extends BannerAdapter
{
    @Override
    public final void onBindView(Object holder, Object data, int position, int size)
    {
        ImageHolder imageHolder = (ImageHolder) holder;
        // Each data item is an Integer from the constructor's list and unboxes to the drawable
        // resource id.
        int imageResource = (int) data;
        imageHolder.image.setImageResource(imageResource);
    }

    public VipBannerAdapter(ArrayList<Integer> images)
    {
        super(images);
    }

    @Override
    public final Object onCreateHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.app_item_advertising_banner_image, parent, false);
        return new ImageHolder(view);
    }
}

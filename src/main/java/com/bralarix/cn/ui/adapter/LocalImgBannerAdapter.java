/*
 * Feeds a banner with Integer values that Glide loads as drawable resource ids into a single-image
 * holder. Each page gets a WidgetClickDispatcher that refers back to this adapter.
 */
package com.bralarix.cn.ui.adapter;

import ElsaVan.ImageOnlyViewHolder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.camera.view.WidgetClickDispatcher;
import com.bralarix.cn.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

public class LocalImgBannerAdapter extends BannerAdapter<Integer, ImageOnlyViewHolder> {

    public final Activity activity;

    public LocalImgBannerAdapter(FragmentActivity activity, ArrayList<Integer> datas) {
        super(datas);
        this.activity = activity;
    }

    @Override
    public ImageOnlyViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageOnlyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image, parent, false));
    }

    @Override
    public void onBindView(ImageOnlyViewHolder holder, Integer data, int position, int size) {
        // Glide.with(view) ties the load to that view's lifecycle, and the Integer overload of
        // load treats the value as a resource id.
        Glide.with(holder.image).load(data).into(holder.image);
        holder.itemView.setOnClickListener(new WidgetClickDispatcher(this, 2));
    }

}

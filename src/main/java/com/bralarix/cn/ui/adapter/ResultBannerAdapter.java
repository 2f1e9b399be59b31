/*
 * Feeds a banner carousel with image URLs and shows each one in an inflated card. A ConstraintSet
 * sizes each card's cover to a ratio, and the image loads through a GenerateViewModel built once
 * over a Glide RequestManager. The constructor fixes the pixel size and the ratio string used by
 * every bind. onCreateHolder inflates the card, and onBindView applies the ratio, loads the URL
 * and attaches a click listener built with the adapter and the item position.
 */
package com.bralarix.cn.ui.adapter;

import ElsaVan.BannerClickListener;
import ElsaVan.CardViewHolder;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bralarix.cn.R;
import com.youth.banner.adapter.BannerAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.component.GenerateViewModel;
import app.component.ImageLoader;

public class ResultBannerAdapter extends BannerAdapter
{
    public final int height;

    public final int width;

    public final String dimensionRatio;

    public final GenerateViewModel generateViewModel;

    /**
     * Held weakly so the adapter does not keep the Activity alive; the shown code reads it once,
     * in the constructor, while the passed Activity is still strongly referenced by the parameter.
     */
    public final WeakReference<Activity> activityRef;

    public ResultBannerAdapter(Activity activity, int width, int height, String dimensionRatio, ArrayList<String> images)
    {
        super(images);
        activityRef = new WeakReference<>(activity);
        Context context = activityRef.get();
        RequestManager builder = Glide.with(context);
        // One loader wrapper per adapter, shared by every bind.
        generateViewModel = new GenerateViewModel(context, builder);
        this.height = height;
        this.width = width;
        this.dimensionRatio = dimensionRatio;
    }

    @Override
    public final void onBindView(Object holder, Object data, int position, int size)
    {
        CardViewHolder cardViewHolder = (CardViewHolder) holder;

        String url = (String) data;

        // Apply the configured aspect ratio to the cover before loading the image
        ConstraintSet constraintSet = new ConstraintSet();
        // Each bind clones the card's current constraints and changes only back_image's ratio, so
        // a recycled card also takes this adapter's ratio.
        constraintSet.clone(cardViewHolder.container);
        constraintSet.setDimensionRatio(R.id.back_image, dimensionRatio);
        constraintSet.applyTo(cardViewHolder.container);

        ImageLoader imageLoader = generateViewModel.load(url);
        // Images are decoded at the fixed pixel width and height given at construction, then
        // center-cropped to fill the cover.
        imageLoader.override(width, height);
        imageLoader.crossFade();
        imageLoader.centerCrop();
        imageLoader.into(cardViewHolder.cover);

        cardViewHolder.cover.setOnClickListener(new BannerClickListener(this, position, 0));
    }

    @Override
    public final Object onCreateHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.app_item_card, parent, false);
        return new CardViewHolder(view);
    }
}

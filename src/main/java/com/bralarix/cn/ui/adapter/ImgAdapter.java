/*
 * Shows ImgInfo entries as cards whose width is half the screen width minus a margin dimension and
 * whose height follows each image's own ratio. Each bind sizes the cover and loads the image URL
 * with Glide at exactly that size. It also wraps the ImgInfo in a FileInfo.TemplateListBean, which
 * the row's click listener receives.
 */
package com.bralarix.cn.ui.adapter;

import util.ScreenUtils;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.AdapterRowClickListener;
import com.bralarix.cn.R;
import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.data.entity.ImgInfo;

import java.util.ArrayList;
import java.util.List;

public class ImgAdapter extends RecyclerView.Adapter<ImgAdapter.ViewHolder> {

    public List<ImgInfo> imgInfos = new ArrayList<>();
    public final Context context;
    public final int itemWidth;

    /**
     * The caller's list is kept by reference, so later changes to it appear once the adapter is
     * notified.
     */
    public ImgAdapter(FragmentActivity activity, ArrayList<ImgInfo> models) {
        context = activity;
        this.imgInfos = models;
        Resources resources = context.getResources();
        // For example, a 1080 px screen and a 168 px margin dimension give (1080 - 168) / 2 = 456;
        // the int cast drops any fraction.
        itemWidth = (int) ((ScreenUtils.getScreenWidth(context) - resources.getDimension(R.dimen.dp_56))/2);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImgInfo imgInfo = imgInfos.get(position);

        int width = imgInfo.getWidth();
        int height = imgInfo.getHeight();
        // Integer math that truncates. For example, 456 * 1280 / 720 = 810. An image without a
        // positive width gets a square cover.
        int itemHeight = width > 0 ? itemWidth * height / width : itemWidth;

        ViewGroup.LayoutParams layoutParams = holder.photo.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;
        // Setting the params again makes the new size take effect on a recycled view that held
        // another image.
        holder.photo.setLayoutParams(layoutParams);
        // Images carry no style name, so every row shows the same fixed label.
        holder.styleText.setText("无风格");
        String imgUrl = imgInfo.getImgUrl();
        // Requesting exactly the cell size keeps decoded bitmaps no larger than what is drawn.
        Glide
                .with(context)
                .load(imgUrl)
                .override(itemWidth, itemHeight)
                .centerCrop()
                .into(holder.photo);

        // The prompt fills both prompt fields and the image URL becomes a one-entry result list,
        // so the click listener gets a template object built from this image.
        FileInfo.TemplateListBean templates = new FileInfo.TemplateListBean();
        templates.setUserPrompt(imgInfo.getPrompt());
        templates.setPrompt(imgInfo.getPrompt());
        ArrayList<String> resultList = new ArrayList<>();
        resultList.add(imgInfo.getImgUrl());
        templates.setResultUrls(resultList);
        templates.setHeight(imgInfo.getHeight());
        templates.setWidth(imgInfo.getWidth());


        holder.itemView.setOnClickListener(new AdapterRowClickListener(this, templates, 3));

    }

    @NonNull
    @Override
    public ImgAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_img_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return imgInfos.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView styleText;
        public ImageView photo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ConstraintLayout parentLayout = itemView.findViewById(R.id.card_layout);
            photo = itemView.findViewById(R.id.cover_image);
            styleText = itemView.findViewById(R.id.tv_style);
        }
    }

}

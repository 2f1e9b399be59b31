/*
 * Binds ChooseItem entries into grid cells. Each cell gets a centre-cropped image loaded by Glide,
 * or a fixed fallback drawable when imgUrl is empty, plus the item name and a marker shown only
 * for selected items. Each cell's container gets a click listener that carries its adapter
 * position.
 */
package com.bralarix.cn.ui.freeshare;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bralarix.cn.R;
import com.bralarix.cn.data.entity.ChooseItem;
import com.bralarix.cn.widget.recyclerview.RCommonAdapter;
import com.bralarix.cn.widget.recyclerview.base.RViewHolder;

import java.util.ArrayList;

public final class ChooseItemAdapter extends RCommonAdapter {
    public ChooseItemAdapter(FreeNewActivity freeNewActivity, Context context, ArrayList chooseItems) {

        super(context, chooseItems, 2131427472);
        activity = freeNewActivity;
    }

    @Override
    public void convert(RViewHolder holder, Object freeModel, int position) {
        ChooseItem chooseItem = (ChooseItem) freeModel;
        TextView titleText = (TextView) holder.getView(R.id.tag_list_text);
        ImageView image = (ImageView) holder.getView(R.id.img);
        // A null or an empty URL both lead to the fallback, since TextUtils.isEmpty covers both.
        if (!TextUtils.isEmpty(chooseItem.imgUrl)) {
            ((RequestBuilder) Glide.with(activity)
                    .load(chooseItem.imgUrl)
                    .centerCrop())
                    .into(image);
        } else {
            image.setImageResource(2131558614);
        }

        RelativeLayout bgLayout = (RelativeLayout) holder.getView(R.id.container);
        titleText.setText(chooseItem.name);
        holder.setVisible(R.id.og_hot, chooseItem.isSelect);
        bgLayout.setOnClickListener(new app.ui2.ItemClickListener(this, position, 0));
    }

    // 外部 Activity，用于图片加载
    public final FreeNewActivity activity;
}

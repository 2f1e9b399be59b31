/*
 * Binds template records into banner pages. Each page loads the record's result URL into its icon
 * with Glide, shows the prompt as its title and builds the subtitle from the nickname. The
 * subtitle and the row view are then hidden, and clicks on the whole page and on the row go to
 * dispatcher objects built from this adapter and a fixed integer code.
 */
package com.bralarix.cn.ui.adapter;

import ElsaVan.TextViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.adapter.ClickDispatcher;
import com.luck.picture.lib.adapter.ButtonClickDispatcher;
import com.bralarix.cn.data.entity.FileInfo;
import com.youth.banner.adapter.BannerAdapter;

public class GalleryBannerAdapter extends BannerAdapter {
    @Override // com.youth.banner.adapter.BannerAdapter
    public TextViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131427386, parent, false);
        return new TextViewHolder(view);
    }

    @Override // com.youth.banner.adapter.BannerAdapter
    public void onBindView(Object holder, Object data, int position, int size) {
        TextViewHolder viewHolder = (TextViewHolder) holder;
        FileInfo.TemplateListBean item = (FileInfo.TemplateListBean) data;
        String url = item.resultUrl;
        Glide.with(viewHolder.icon)
                .load(url)
                .into(viewHolder.icon);
        viewHolder.titleView.setText(item.getPrompt());
        // A nickname "abc" gives the text "@abc"; the next line hides this view, so the text is
        // set but not shown.
        viewHolder.subtitle.setText("@" + item.getNickname());
        viewHolder.subtitle.setVisibility(View.GONE);
        viewHolder.row.setVisibility(View.GONE);
        // The page and the row each get their own dispatcher, with codes 2 and 4.
        viewHolder.itemView.setOnClickListener(new ButtonClickDispatcher(this, 2));
        viewHolder.row.setOnClickListener(new ClickDispatcher(this, 4));
    }

    protected GalleryBannerAdapter() {
        super(null);
    }
}

/*
 * Shows FileInfo.TemplateListBean entries as cards whose width is half the screen width minus a
 * margin dimension, and each cover's height follows that template's width and height. A bind sets
 * the style label, loads the template's resultUrl with Glide at exactly the cell size, and
 * attaches a FileClickListener that carries the template.
 */
package com.bralarix.cn.ui.adapter;

import ElsaVan.FileClickListener;
import util.ScreenUtils;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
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
import com.bralarix.cn.R;
import com.bralarix.cn.data.entity.FileInfo;

import java.util.ArrayList;
import java.util.List;

public class NewAdapter extends RecyclerView.Adapter<NewAdapter.ViewHolder> {

    public List<FileInfo.TemplateListBean> templates = new ArrayList<>();
    public final Context context;
    public final int itemWidth;

    /**
     * The caller's list is kept by reference, so the caller must notify the adapter after changing
     * it.
     */
    public NewAdapter(FragmentActivity activity, ArrayList<FileInfo.TemplateListBean> models) {
        context = activity;
        this.templates = models;
        Resources resources = context.getResources();
        // For example, a 1080 px screen and a 168 px margin dimension give (1080 - 168) / 2 = 456;
        // the int cast drops any fraction.
        itemWidth = (int) ((ScreenUtils.getScreenWidth(context) - resources.getDimension(R.dimen.dp_56))/2);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FileInfo.TemplateListBean templateList = templates.get(position);

        int width = templateList.getWidth();
        int height = templateList.getHeight();
        // Truncating integer division. For example, 456 * 1920 / 1080 = 810. A template without a
        // positive width gets a square cover.
        int itemHeight = width > 0 ? itemWidth * height / width : itemWidth;

        ViewGroup.LayoutParams layoutParams = holder.cover.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;
        // Setting the params again applies the new height to a recycled cover that was sized for
        // another template.
        holder.cover.setLayoutParams(layoutParams);
        // A null or empty style name falls back to the fixed no-style label.
        if (TextUtils.isEmpty(templateList.getStyleName())) {
            holder.styleText.setText("无风格");
        } else {
            holder.styleText.setText(templateList.getStyleName());
        }
        String coverUri = templateList.resultUrl;
        // Loading at the exact cell size keeps decoded bitmaps matched to the drawn cover.
        Glide
                .with(context)
                .load(coverUri)
                .override(itemWidth, itemHeight)
                .centerCrop()
                .into(holder.cover);

        // A new listener is made on every bind, so a recycled row's click always carries the
        // template now shown.
        holder.itemView.setOnClickListener(new FileClickListener(this, templateList, 1));

    }

    @NonNull
    @Override
    public NewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_img_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return templates.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView styleText;
        public ImageView cover;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ConstraintLayout parentLayout = itemView.findViewById(R.id.card_layout);
            cover = itemView.findViewById(R.id.cover_image);
            styleText = itemView.findViewById(R.id.tv_style);
        }
    }

}

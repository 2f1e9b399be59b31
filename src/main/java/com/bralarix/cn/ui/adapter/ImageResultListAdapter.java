/*
 * Lists task result images in cells whose thumb keeps one fixed ratio given at construction. Each
 * bind builds an ImageLoader from the shared GenerateViewModel. It adds a preview step read from a
 * string resource unless the device is low on RAM, then sets size, fade and crop options before
 * loading into the thumb view.
 */
package com.bralarix.cn.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bralarix.cn.R;
import com.bralarix.cn.data.entity.FileInfo;

import java.util.ArrayList;
import java.util.List;

import app.component.GenerateViewModel;
import app.component.ImageLoader;

public class ImageResultListAdapter extends RecyclerView.Adapter<ImageResultListAdapter.ViewHolder> {
    public final Context context;
    /**
     * Ratio string in the "W:H" form ConstraintSet expects, applied to every thumb alike.
     */
    public final String dimensionRatio;
    public final int width;
    public final int imageType;

    public List<FileInfo.TaskResultList> taskResults = new ArrayList<>();
    public final GenerateViewModel resultLoader;

    /**
     * imageType and width are only stored here, to be handed to the loader's override call at bind
     * time.
     */
    public ImageResultListAdapter(Context context, int imageType, String dimensionRatio, int width) {
        this.context = context;
        this.resultLoader = new GenerateViewModel(context, Glide.with(context));
        this.width = width;
        this.imageType = imageType;
        this.dimensionRatio = dimensionRatio;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumb;
        public ConstraintLayout container;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.thumb);
            container = itemView.findViewById(R.id.card_layout);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FileInfo.TaskResultList taskResult = taskResults.get(position);
        ConstraintSet layout = new ConstraintSet();
        // Clone-modify-apply changes only the thumb's ratio inside the card and keeps its other
        // constraints.
        layout.clone(holder.container);
        layout.setDimensionRatio(R.id.thumb, dimensionRatio);
        layout.applyTo(holder.container);

        ImageLoader load = resultLoader.load(taskResult.getTaskResult());
        String thumbUrl = context.getString(R.string.thumb_url);
        // The preview step is added only when the device is not low on RAM and the thumb_url
        // resource is non-empty; in that case the loader's skipPlaceholder flag is also set.
        if (!load.lowRamDevice && thumbUrl != null && thumbUrl.length() != 0) {
            //添加缩略图
            load.steps.add(new ImageLoader.Step("tinyThumb", thumbUrl, null, null));
            load.skipPlaceholder = true;
        }
        // Every option is set before into(), so all of them apply to this row's load.
        load.override(imageType, width);
        load.crossFade();
        load.centerCrop();
        load.into(holder.thumb);

    }


    @Override
    public int getItemCount() {
        return taskResults.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_image_list, parent, false);
        return new ViewHolder(itemView);
    }

}

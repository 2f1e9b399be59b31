/*
 * Shows the result images of one template as a grid of covers, each cover sized to the template's
 * width-to-height ratio. Rows whose task result is still empty show a progress label read from the
 * template and no select icon. Rows with a result load it through a GenerateViewModel loader, hide
 * the progress and attach click handlers to the row and its select icon. The caller fills
 * taskResults and sets isSelect on entries, and every bind reads isSelect to show or hide the
 * overlay.
 */
package com.bralarix.cn.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.AdapterItemClickListener;
import com.luck.picture.lib.ItemActionClickDispatcher;
import com.bralarix.cn.R;
import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.widget.loading.LoadingView;

import java.util.ArrayList;
import java.util.List;

import app.component.GenerateViewModel;
import app.component.ImageLoader;

public class ImageChooseListAdapter extends RecyclerView.Adapter<ImageChooseListAdapter.ViewHolder> {
    public final Context context;

    /**
     * Built once from the context's Glide request manager and reused for every row's image load.
     */
    public final GenerateViewModel resultLoader;
    /**
     * Rows in display order; the adapter only reads this list, so the caller edits or replaces it
     * and then notifies.
     */
    public List<FileInfo.TaskResultList> taskResults = new ArrayList<>();
    /**
     * Supplies the aspect ratio and progress value shared by every row.
     */
    public FileInfo.TemplateListBean template;
    public ItemCallback itemCallback;

    public ImageChooseListAdapter(Context context, FileInfo.TemplateListBean template) {
        this.context = context;
        this.template = template;
        this.resultLoader = new GenerateViewModel(context, Glide.with(context));


    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout cardLayout;
        public ConstraintLayout progressLayout;

        public ImageView coverImage;
        public ImageView selectIcon;

        public LoadingView loadingView;
        public TextView progressText;

        public RelativeLayout overlay;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cardLayout = itemView.findViewById(R.id.card_layout);
            TextView styleText = itemView.findViewById(R.id.tv_style);
            coverImage = itemView.findViewById(R.id.cover_image);
            TextView labelText = itemView.findViewById(R.id.tv_label);
            overlay = itemView.findViewById(R.id.overlay);
            selectIcon = itemView.findViewById(R.id.select_icon);
            progressLayout = itemView.findViewById(R.id.progress_layout);
            loadingView = itemView.findViewById(R.id.loading_view);
            progressText = itemView.findViewById(R.id.progress_text);
            // The tint does not depend on the row, so it is set once per holder.
            loadingView.setColor(Color.WHITE);


        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FileInfo.TaskResultList resultUrl = taskResults.get(position);
        // A 720 by 1280 template gives "720:1280", so the cover's height follows whatever width
        // the constraints give it.
        String aspectRatio = template.getWidth() + ":" + template.getHeight();


        // Cloning the card's current constraints and reapplying them changes only the cover ratio
        // and leaves the rest of the inflated layout as it was.
        ConstraintSet layout = new ConstraintSet();
        layout.clone(holder.cardLayout);
        layout.setDimensionRatio(R.id.cover_image, aspectRatio);
        layout.applyTo(holder.cardLayout);

        // Progress is shown by default; the branch below hides it again once the row has a result.
        try {
            int pct = Integer.parseInt(template.getProgressInfo());
            holder.progressText.setText("正在制作中 " + pct + " %");
            holder.progressLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            holder.progressText.setText("正在制作中 " + 0 + " %");
            holder.progressLayout.setVisibility(View.VISIBLE);
        }


        // TextUtils.isEmpty treats both null and "" as a row that is still being made.
        if (!TextUtils.isEmpty(resultUrl.getTaskResult())) {

            ImageLoader loader = resultLoader.load(resultUrl.getTaskResult());
            loader.centerCrop();
            loader.into(holder.coverImage);
            holder.itemView.setOnClickListener(new AdapterItemClickListener(this, holder, 3));
            holder.progressLayout.setVisibility(View.GONE);
            holder.selectIcon.setVisibility(View.VISIBLE);
            holder.selectIcon.setOnClickListener(new ItemActionClickDispatcher(this, resultUrl, 3));

        } else {
            // A recycled holder can still carry a request or bitmap from a finished row; clearing
            // it and dropping both listeners stops a pending row from showing or acting on another
            // row's result.
            Glide.with(context).clear(holder.coverImage);
            holder.itemView.setOnClickListener(null);
            holder.selectIcon.setVisibility(View.GONE);
            holder.selectIcon.setOnClickListener(null);
        }
        // This runs in both branches, so a recycled holder never keeps the previous row's
        // selection state.
        holder.overlay.setVisibility(resultUrl.isSelect ? View.VISIBLE : View.GONE);

    }


    @Override
    public int getItemCount() {
        return taskResults.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_cover_chooser, parent, false);
        return new ViewHolder(itemView);
    }

    public interface ItemCallback {
        void onDismissed();
    }

}

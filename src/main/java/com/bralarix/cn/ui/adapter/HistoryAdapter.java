/*
 * Shows a list of template records as rows, each laid out by the record's task status string. The
 * activity context and the caller's list are kept, and the list is read on every count and bind.
 * onBindViewHolder hides every optional view first, sets the user prompt and a download listener,
 * then takes one of three branches: finished, failed or any other status, which is treated as
 * still in progress. Each branch sets its own row click, so no row keeps a handler from a recycled
 * holder.
 */
package com.bralarix.cn.ui.adapter;

import common.DownloadClickListener;
import ElsaVan.HistoryClickListener;
import common.PendingItemClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.luck.picture.lib.AdapterRowClickListener;
import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.data.sp.UserDataSp;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
    public final Context context;
    public final List<FileInfo.TemplateListBean> templates;
    /**
     * Callbacks for a template click and a URL click; the field can hold any implementation of
     * TemplateActionListener.
     */
    public TemplateActionListener listener;

    public interface TemplateActionListener {
        void onTemplateClick(FileInfo.TemplateListBean templatesBean);

        void onUrlClick(String url);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public LinearLayout progressLayout;
        public LinearLayout actionLayout;
        public ImageView coverImage;
        public ImageView downloadButton;
        public ImageView deleteButton;
        public TextView promptText;
        public TextView subtitleText;
        public TextView statusText;
        public TextView errorText;
        public TextView percentText;
        public ProgressBar progressBar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(2131231475);
            progressLayout = itemView.findViewById(2131231265);
            actionLayout = itemView.findViewById(2131231253);
            coverImage = itemView.findViewById(2131231197);
            downloadButton = itemView.findViewById(2131231179);
            deleteButton = itemView.findViewById(2131231205);
            promptText = itemView.findViewById(2131231791);
            subtitleText = itemView.findViewById(2131231769);
            statusText = itemView.findViewById(2131231718);
            errorText = itemView.findViewById(2131231810);
            percentText = itemView.findViewById(2131231767);
            progressBar = itemView.findViewById(2131231428);
        }
    }

    /**
     * The list is stored by reference, not copied, so records the caller adds later are shown once
     * the adapter is notified.
     */
    public HistoryAdapter(FragmentActivity activity, ArrayList<FileInfo.TemplateListBean> list) {
        this.context = activity;
        templates = list;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(2131427458, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FileInfo.TemplateListBean template = this.templates.get(position);
        if (template != null) {
            // Holders are recycled, so every optional view starts hidden and each branch below
            // shows only what its status needs.
            holder.coverImage.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.GONE);
            holder.container.setVisibility(View.GONE);
            holder.actionLayout.setVisibility(View.GONE);
            holder.progressLayout.setVisibility(View.GONE);
            holder.subtitleText.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            holder.percentText.setVisibility(View.GONE);
            holder.errorText.setVisibility(View.GONE);
            holder.promptText.setText(template.getUserPrompt());
            // Download is visible on every row and hands on the record id; the finished branch
            // below replaces its listener with one that hands on the picture's URL.
            holder.downloadButton.setVisibility(View.VISIBLE);
            holder.downloadButton.setOnClickListener(new HistoryClickListener(this, template));
            // Status strings are compared with equals on the constant, so a null status goes to
            // the in-progress branch instead of throwing.
            if ("制作完成".equals(template.taskStatusStr)) {
                final boolean isVip = UserDataSp.isHwPaySwitch();
                holder.coverImage.setVisibility(View.VISIBLE);
                String url = template.resultUrl;
                ((RequestBuilder) Glide.with(this.context).load(url).centerCrop()).into(holder.coverImage);
                // Only finished rows can be opened by a row click.
                holder.itemView.setOnClickListener(new AdapterRowClickListener(this, template, 2));
                holder.downloadButton.setVisibility(View.VISIBLE);
                holder.downloadButton.setOnClickListener(new DownloadClickListener(this, template, 1));
            } else if ("制作失败".equals(template.taskStatusStr)) {
                holder.coverImage.setVisibility(View.VISIBLE);
                holder.itemView.setOnClickListener(null);
                ((RequestBuilder) Glide.with(this.context).load(2131558614).centerCrop()).into(holder.coverImage);
                holder.container.setVisibility(View.VISIBLE);
                holder.actionLayout.setVisibility(View.VISIBLE);
                holder.deleteButton.setVisibility(View.VISIBLE);
                holder.downloadButton.setVisibility(View.VISIBLE);
                String errorMessage;
                // The null check is needed because switching on a null String throws
                // NullPointerException. When the result is null, statusText shows the generic
                // failure text.
                if (template.getTaskResult() != null) {
                    String msg = template.getTaskResult();
                    // A result of "notPass" gives the image-rejected text, "violation" gives the
                    // keyword-rejected text, and any other string gives the generic failure text.
                    switch (msg) {
                        case "violation":
                            errorMessage = "关键词违规";
                            break;
                        case "notPass":
                            errorMessage = "图片违规";
                            break;
                        default:
                            errorMessage = "绘画制作失败";
                            break;
                    }
                    holder.statusText.setText(errorMessage);
                } else {
                    holder.statusText.setText("绘画制作失败");
                }
            } else {
                // Any other status shows the progress area with a fixed two-line waiting message,
                // and no progress bar or number.
                holder.container.setVisibility(View.VISIBLE);
                holder.progressLayout.setVisibility(View.VISIBLE);
                holder.percentText.setVisibility(View.VISIBLE);
                holder.actionLayout.setVisibility(View.GONE);
                String progressText = "图片制作中请稍等…\n请不定期刷新一下数据";
                holder.percentText.setText(progressText);
                holder.downloadButton.setVisibility(View.VISIBLE);
                holder.deleteButton.setVisibility(View.GONE);
                // This replaces the user prompt set above with the record's plain prompt, for
                // in-progress rows only.
                holder.promptText.setText(template.getPrompt());
                // In-progress rows get their own row click, built only from the integer 0.
                holder.itemView.setOnClickListener(new PendingItemClickListener(0));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be created before the data exists.
        if (this.templates == null || this.templates.isEmpty()) {
            return 0;
        } else {
            return this.templates.size();
        }
    }

}

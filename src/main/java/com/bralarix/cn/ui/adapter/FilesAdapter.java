/*
 * Binds paged Project records into rows of one inflated layout, showing a different set of views
 * depending on each record's completion state. onCreateViewHolder inflates the row and ViewHolder
 * looks up its views once. onBindViewHolder then hides every optional view and clears the row
 * click before showing only what the current state needs. Each button gets a listener object built
 * from this adapter, the record and an integer argument.
 */
package com.bralarix.cn.ui.adapter;

import ElsaVan.LoginCheckClickListener;
import common.DownloadClickListener;
import ElsaVan.FileClickListener;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.AdapterItemClickListener;
import com.luck.picture.lib.AdapterRowClickListener;
import com.bralarix.cn.data.dao.project.Project;

public class FilesAdapter extends PagedListAdapter<Project, FilesAdapter.ViewHolder> {
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public LinearLayout progressLayout;
        public LinearLayout actionLayout;
        public ImageView coverImage;
        public ImageView downloadButton;
        public ImageView deleteButton;
        public TextView promptText;
        public TextView subtitleText;
        public TextView timeText;
        public TextView percentText;
        public ProgressBar progressBar;

        /**
         * Looks each child view up once, so binding a recycled row does not search the layout
         * again.
         */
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
            timeText = itemView.findViewById(2131231718);
            percentText = itemView.findViewById(2131231767);
            progressBar = itemView.findViewById(2131231428);
        }
    }

    protected FilesAdapter() {
        super((AsyncDifferConfig<Project>) null);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Project project = getItem(position);
        // PagedListAdapter returns null for a position whose item is not loaded yet, and such rows
        // are left as they are.
        if (project != null) {
            // Holders are recycled, so every optional view is hidden first; without this reset,
            // views shown for one record's state would stay visible on a reused row showing
            // another state.
            holder.coverImage.setVisibility(View.GONE);
            holder.container.setVisibility(View.GONE);
            holder.actionLayout.setVisibility(View.GONE);
            holder.progressLayout.setVisibility(View.GONE);
            holder.subtitleText.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            holder.percentText.setVisibility(View.GONE);
            // Only state 1 sets a row click, so the earlier row handler is cleared for the other
            // states.
            holder.itemView.setOnClickListener(null);
            // A non-empty task result list makes the cover image visible.
            if (!TextUtils.isEmpty(project.getTaskResultList())) {
                holder.coverImage.setVisibility(View.VISIBLE);
                if (project.isMj != 1) {
                    project.getTaskResultList();
                    throw null;
                }
                try {
                    throw null;
                } catch (Exception e) {}
            }
            holder.promptText.setText(project.getPrompt());
            // State 0 shows progress, state 1 a plain row with a row click, and any other value
            // the action bar with time, delete and download.
            switch (project.completed) {
                case 0:
                    holder.container.setVisibility(View.VISIBLE);
                    holder.progressLayout.setVisibility(View.VISIBLE);
                    holder.percentText.setVisibility(View.VISIBLE);
                    holder.progressBar.setVisibility(View.VISIBLE);
                    // The height value is shown as a percentage and used as the bar's progress, so
                    // 40 gives the text "40%" and a bar at 40.
                    holder.percentText.setText(project.getHeight() + "%");
                    holder.progressBar.setProgress(project.getHeight());
                    holder.downloadButton.setVisibility(View.VISIBLE);
                    holder.deleteButton.setVisibility(View.GONE);
                    holder.downloadButton.setOnClickListener(new AdapterItemClickListener(this, project, 1));
                    break;
                case 1:
                    holder.deleteButton.setVisibility(View.GONE);
                    holder.downloadButton.setVisibility(View.VISIBLE);
                    holder.itemView.setOnClickListener(new LoginCheckClickListener(this, project));
                    holder.downloadButton.setOnClickListener(new AdapterRowClickListener(this, project, 1));
                    break;
                default:
                    holder.container.setVisibility(View.VISIBLE);
                    holder.actionLayout.setVisibility(View.VISIBLE);
                    holder.deleteButton.setVisibility(View.VISIBLE);
                    holder.downloadButton.setVisibility(View.VISIBLE);
                    // The time text is set only in this branch and is inside the action layout
                    // that the reset hides for the other states.
                    holder.timeText.setText(project.ctime);
                    holder.deleteButton.setOnClickListener(new DownloadClickListener(this, project, 0));
                    holder.downloadButton.setOnClickListener(new FileClickListener(this, project, 0));
                    break;
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching lets the row take the parent's layout
        // params while RecyclerView does the attaching itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131427458, parent, false));
    }
}

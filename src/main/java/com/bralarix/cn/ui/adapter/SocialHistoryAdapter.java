/*
 * Lists generation history entries in a RecyclerView, one row per template bean, showing a preview
 * image, the prompt, the creation time and a community status label. The list passed in is kept
 * as-is, so the item count and each bind read it directly. onCreateViewHolder inflates the rows
 * and onBindViewHolder fills them. It also wires both the row and the community label to click
 * dispatchers that receive the adapter, the bean and the value 4.
 */
package com.bralarix.cn.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.AdapterItemClickListener;
import com.bralarix.cn.R;
import com.bralarix.cn.data.entity.FileInfo;

import java.util.ArrayList;
import java.util.List;

public class SocialHistoryAdapter extends RecyclerView.Adapter
{
    public HistoryListener historyListener;

    public final Context context;

    public final List<FileInfo.TemplateListBean> templates;

    public SocialHistoryAdapter(Context context, ArrayList<FileInfo.TemplateListBean> templates)
    {
        this.context = context;
        this.templates = templates;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        ViewHolder viewHolder = (ViewHolder) holder;
        FileInfo.TemplateListBean templateItem = templates.get(position);
        // Only the first task result is previewed. With an empty result list no load starts, and a
        // reused row has its previous image cleared.
        if (templateItem.getTaskResultList().size() > 0) {
            Glide.with(this.context).load(templateItem.getTaskResultList().get(0).getTaskResult()).centerCrop().into(viewHolder.imageView);
        } else {
            Glide.with(this.context).clear(viewHolder.imageView);
        }
        viewHolder.promptView.setText(templateItem.getPrompt());
        viewHolder.timeView.setText(templateItem.getCtime());
        // Row taps and label taps go to two different dispatcher types, though both get the same
        // bean and 4.
        viewHolder.itemView.setOnClickListener(new AdapterItemClickListener(this, templateItem, 4));
        // Status 2 and status 1 select the two label strings; for any other value the label keeps
        // whatever text the recycled view already had.
        if (templateItem.getIsCommunity() == 2) {
            viewHolder.communityView.setText(R.string.alread_post);
        } else if (templateItem.getIsCommunity() == 1) {
            viewHolder.communityView.setText(R.string.commu_post);
        }
        viewHolder.communityView.setOnClickListener(new com.luck.picture.lib.ItemActionClickDispatcher(this, templateItem, 4));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        public TextView timeView;

        public TextView promptView;

        public ImageView imageView;

        public TextView communityView;

        /**
         * View ids are resolved once per holder, so each bind only sets content.
         */
        public ViewHolder(@NonNull View itemView)
        {
            super(itemView);
            timeView = (TextView) itemView.findViewById(R.id.app_time);
            promptView = (TextView) itemView.findViewById(R.id.app_prompt);
            imageView = (ImageView) itemView.findViewById(R.id.app_preview);
            communityView = (TextView) itemView.findViewById(R.id.app_community);
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.app_item_social_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public final int getItemCount()
    {
        return templates.size();
    }

    public interface HistoryListener {
        void onItemClick(String taskId);
    }
}

package com.luck.picture.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.ui.adapter.ImageChooseListAdapter;
import com.bralarix.cn.ui.adapter.SocialHistoryAdapter;
import com.bralarix.cn.widget.loading.LoadingPreviewDialog;

/**
 * Row click of a list; kind picks the adapter: 1 FilesAdapter, 3 a result to choose from, 4 a
 * community record.
 */
public final class AdapterItemClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final Object item;
    public final int kind;

    public AdapterItemClickListener(RecyclerView.Adapter adapter, Object item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                // FilesAdapter is shown by no screen; its rows have no action.
                return;
            case 3: {
                // The result is shown large.
                ImageChooseListAdapter chooseAdapter = (ImageChooseListAdapter) adapter;
                int position = ((RecyclerView.ViewHolder) item).getBindingAdapterPosition();
                new LoadingPreviewDialog(chooseAdapter.context, chooseAdapter.resultLoader, chooseAdapter.template,
                        chooseAdapter.taskResults.get(position)).showPopupWindow();
                return;
            }
            default: {
                SocialHistoryAdapter historyAdapter = (SocialHistoryAdapter) adapter;
                if (historyAdapter.historyListener != null) {
                    historyAdapter.historyListener.onItemClick(((FileInfo.TemplateListBean) item).getTaskId());
                }
                return;
            }
        }
    }
}

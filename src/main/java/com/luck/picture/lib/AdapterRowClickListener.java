package com.luck.picture.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.ui.adapter.HistoryAdapter;
import com.bralarix.cn.ui.adapter.ImgAdapter;
import com.bralarix.cn.ui.gallery.view.ShareResultActivity;

/**
 * Row click of a list; kind picks the adapter: 1 FilesAdapter, 2 a history record, 3 a gallery
 * image.
 */
public final class AdapterRowClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final Object item;
    public final int kind;

    public AdapterRowClickListener(RecyclerView.Adapter adapter, Object item, int kind) {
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
            case 2: {
                HistoryAdapter historyAdapter = (HistoryAdapter) adapter;
                if (historyAdapter.listener != null) {
                    historyAdapter.listener.onTemplateClick((FileInfo.TemplateListBean) item);
                }
                return;
            }
            default:
                // A gallery example opens the result screen as a gallery item (type 0).
                ShareResultActivity.start(((ImgAdapter) adapter).context, (FileInfo.TemplateListBean) item, false, 0);
                return;
        }
    }
}

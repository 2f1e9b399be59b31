package common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.ui.adapter.HistoryAdapter;

/**
 * Delete (kind 0, FilesAdapter) or download (kind 1, HistoryAdapter) button of a finished record.
 */
public final class DownloadClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final Object item;
    public final int kind;

    public DownloadClickListener(RecyclerView.Adapter adapter, Object item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // FilesAdapter is shown by no screen; its rows have no action.
                return;
            default: {
                HistoryAdapter historyAdapter = (HistoryAdapter) adapter;
                if (historyAdapter.listener != null) {
                    historyAdapter.listener.onUrlClick(((FileInfo.TemplateListBean) item).resultUrl);
                }
                return;
            }
        }
    }
}

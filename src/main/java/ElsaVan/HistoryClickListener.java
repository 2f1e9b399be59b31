/*
 * Click handler that, for any kind other than 0, takes the record id from the stored
 * TemplateListBean and passes it to the HistoryAdapter's TemplateActionListener when one is set.
 */
package ElsaVan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.ui.adapter.FilesAdapter;
import com.bralarix.cn.ui.adapter.HistoryAdapter;

/**
 * Access: public
 * data is read only by the default kind, which needs a TemplateListBean and a HistoryAdapter.
 */
public final class HistoryClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final Object data;

    public HistoryClickListener(HistoryAdapter adapter, FileInfo.TemplateListBean bean) {
        // Kind 1 falls into the default branch, so clicks reach the history listener.
        this(adapter, bean, 1);
    }

    public HistoryClickListener(RecyclerView.Adapter adapter, Object data, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0 -> ((FilesAdapter) adapter).getClass();
            default -> {
                // These casts throw ClassCastException if another adapter or data type was passed
                // with a nonzero kind.
                HistoryAdapter adapter = (HistoryAdapter) this.adapter;
                FileInfo.TemplateListBean bean = (FileInfo.TemplateListBean) this.data;
                HistoryAdapter.TemplateActionListener listener = adapter.listener;
                // The listener is read at click time, so one set after construction is used; with
                // none set, the click is ignored.
                if (listener != null) {
                    listener.onUrlClick(bean.getRecordId());
                }
            }
        }
    }
}

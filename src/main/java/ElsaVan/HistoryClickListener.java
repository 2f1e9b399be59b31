package ElsaVan;

import android.view.View;

import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.ui.adapter.HistoryAdapter;

/**
 * Access: public
 */
public final class HistoryClickListener implements View.OnClickListener {
    public final FileInfo.TemplateListBean bean;
    public final HistoryAdapter adapter;

    public HistoryClickListener(HistoryAdapter adapter, FileInfo.TemplateListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        HistoryAdapter adapter = this.adapter;
        FileInfo.TemplateListBean bean = this.bean;
        HistoryAdapter.TemplateActionListener listener = adapter.listener;
        if (listener != null) {
            listener.onUrlClick(bean.getRecordId());
        }
    }
}

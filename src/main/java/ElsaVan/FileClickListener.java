/*
 * Handles a click on a file list item in one of two ways, chosen by kind. Kind 0 only casts the
 * adapter to FilesAdapter. Any other kind treats the adapter as a NewAdapter and the data as a
 * template bean, then opens ShareResultActivity with them, passing true and 0.
 */
package ElsaVan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.ui.adapter.FilesAdapter;
import com.bralarix.cn.ui.adapter.NewAdapter;
import com.bralarix.cn.ui.gallery.view.ShareResultActivity;

public final class FileClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    /**
     * Read only when kind is not 0; it must then be a FileInfo.TemplateListBean or the cast
     * throws.
     */
    public final Object data;

    public FileClickListener(RecyclerView.Adapter adapter, Object data, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 -> ((FilesAdapter) adapter).getClass();
            default -> {
                NewAdapter newAdapter = (NewAdapter) adapter;
                FileInfo.TemplateListBean bean = (FileInfo.TemplateListBean) data;
                ShareResultActivity.start(newAdapter.context, bean, true, 0);
            }
        }
    }
}

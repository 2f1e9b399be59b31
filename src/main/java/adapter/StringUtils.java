/*
 * Adapts an RCommonAdapter to the ItemViewDelegate contract as its only row type: the layout id is
 * fixed at construction, and binding is handed back to the adapter's convert.
 */
package adapter;

import com.bralarix.cn.widget.recyclerview.RCommonAdapter;
import com.bralarix.cn.widget.recyclerview.base.RViewHolder;

import delegate.ItemViewDelegate;

/**
 * The single row type of an RCommonAdapter: its layout, filled by the adapter's convert.
 */
public final class StringUtils implements ItemViewDelegate {

    public final RCommonAdapter adapter;
    public final int layoutId;

    public StringUtils(RCommonAdapter adapter, int layoutId) {
        this.adapter = adapter;
        this.layoutId = layoutId;
    }

    @Override
    public final int getItemViewLayoutId() {
        return layoutId;
    }

    @Override
    public final boolean isForViewType() {
        // Matches every item unconditionally, whatever its type.
        return true;
    }

    @Override
    public final void convert(RViewHolder holder, Object t, int position) {
        adapter.convert(holder, t, position);
    }
}

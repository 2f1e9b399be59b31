package adapter;

import android.view.View;

import com.bralarix.cn.widget.recyclerview.MultiItemTypeAdapter;
import com.bralarix.cn.widget.recyclerview.base.RViewHolder;

/**
 * A row's long click in a MultiItemTypeAdapter. The adapter keeps no item listener, so the
 * long click is not consumed.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {

    public final MultiItemTypeAdapter adapter;
    public final RViewHolder holder;

    public ItemLongClickListener(MultiItemTypeAdapter adapter, RViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View v) {
        return false;
    }
}

package adapter;

import android.view.View;

import com.bralarix.cn.widget.recyclerview.MultiItemTypeAdapter;
import com.bralarix.cn.widget.recyclerview.base.RViewHolder;

/**
 * A row's click in a MultiItemTypeAdapter. The adapter keeps no item listener, so the rows'
 * own views handle their clicks.
 */
public final class ItemClickListener implements View.OnClickListener {

    public final MultiItemTypeAdapter adapter;
    public final RViewHolder holder;

    public ItemClickListener(MultiItemTypeAdapter adapter, RViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
    }
}

/*
 * Click handler bound to one list position. For any type other than 0, it forwards that position
 * to the RealPersonFragment held by a StyleListAdapter, which selects the matching style.
 */
package ElsaVan;

import app.home.make.StyleListAdapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bralarix.cn.ui.adapter.HwVipAdapter;
import com.bralarix.cn.ui.home.view.RealPersonFragment;

/**
 * Access: public
 */
public final class PositionClickListener implements View.OnClickListener {
    public final int position;
    public final RecyclerView.Adapter adapter;
    public final int type;

    /**
     * For any type other than 0 the adapter must be a StyleListAdapter, or the cast in onClick
     * throws ClassCastException.
     */
    public PositionClickListener(RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                ((HwVipAdapter) adapter).getClass();
                break;
            default:
                StyleListAdapter styleAdapter = ((StyleListAdapter) adapter);
                int position = this.position;
                RealPersonFragment realPersonFrg = styleAdapter.realPersonFragment;
                RealPersonFragment.selectStyle(realPersonFrg, position);
                break;
        }

    }
}

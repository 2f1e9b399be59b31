/*
 * Single-selection click handler for MidJourneyFragment's style list. It clears the previously
 * selected item, marks the clicked position, refreshes both rows and records the new position in
 * selectedIndex.
 */
package app.home.make;

import android.view.View;

import com.bralarix.cn.ui.home.view.MidJourneyFragment;

public final class StyleSelectClickListener implements View.OnClickListener {

    public final MidJourneyFragment.FragmentAdapter adapter;
    public final int position;

    public StyleSelectClickListener(MidJourneyFragment.FragmentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        MidJourneyFragment.FragmentAdapter adapter = this.adapter;
        int position = this.position;
        MidJourneyFragment outer = adapter.outer;
        // -1 means nothing is selected yet, so there is no previous row to clear. For example,
        // moving from 2 to 5 deselects and refreshes row 2, then row 5.
        if (outer.selectedIndex != -1) {
            outer.styleItems.get(outer.selectedIndex).isSelect = false;
            outer.styleAdapter.notifyItemChanged(outer.selectedIndex);
        }
        outer.styleItems.get(position).isSelect = true;
        outer.styleAdapter.notifyItemChanged(position);
        outer.selectedIndex = position;
    }
}

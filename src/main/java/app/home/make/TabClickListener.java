/*
 * Handles clicks on the real-person fragment by index. Indexes 0 and 1 make sizeTab2 or sizeTab4
 * the only selected size tab. Any other index toggles the expanded flag, showing or hiding the
 * expand panel and swapping the expand icon to match.
 */
package app.home.make;

import android.view.View;

import com.bralarix.cn.ui.home.view.RealPersonFragment;

/**
 * Tab点击监听
 */
public final class TabClickListener implements View.OnClickListener {
    public final RealPersonFragment fragment;
    public final int index;

    @Override
    public final void onClick(View v) {
        RealPersonFragment fragment;
        switch (index) {
            case 0:
                fragment = this.fragment;
                fragment.clearSelected();
                fragment.binding.sizeTab2.setSelected(true);
                break;
            case 1:
                fragment = this.fragment;
                fragment.clearSelected();
                fragment.binding.sizeTab4.setSelected(true);
                break;
            default:
                fragment = this.fragment;
                // The flag flips before the check, so each click alternates the state; if expanded
                // starts false, the first click shows the panel.
                fragment.expanded = !fragment.expanded;
                if (fragment.expanded) {
                    fragment.binding.expandPanel.setVisibility(View.VISIBLE);
                    fragment.binding.expandIcon.setImageResource(2131558659);
                } else {
                    fragment.binding.expandPanel.setVisibility(View.GONE);
                    fragment.binding.expandIcon.setImageResource(2131558658);
                }
                break;
        }
    }

    public TabClickListener(RealPersonFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}

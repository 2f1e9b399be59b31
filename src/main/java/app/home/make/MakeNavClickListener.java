/*
 * Handles three MakeActivity navigation controls by type: 0 closes the screen, 1 switches the tab
 * row to the history tab, and any other value shows or hides the make-same panel.
 */
package app.home.make;

import android.view.View;

import com.bralarix.cn.R;
import com.bralarix.cn.ui.home.view.MakeActivity;

public final class MakeNavClickListener implements View.OnClickListener {

    public final int type;
    public final MakeActivity activity;

    public MakeNavClickListener(MakeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                activity.finish();
            }
            break;
            case 1: {
                // clearSelections runs before the history tab is marked, so it cannot undo that
                // mark.
                activity.clearSelections();
                activity.binding.historyTab.setSelected(true);
            }
            break;
            default: {
                // Flip the flag and show or hide the panel accordingly
                if (activity.strengthBar = !activity.strengthBar) {
                    activity.binding.makeSameView.setVisibility(View.VISIBLE);
                    activity.binding.toggleIcon.setImageResource(R.drawable.ic_open);
                } else {
                    activity.binding.makeSameView.setVisibility(View.GONE);
                    activity.binding.toggleIcon.setImageResource(R.drawable.ic_close);
                }
            }
            break;
        }
    }
}

/*
 * Switches the MakeActivity tab row between the style tab (type 0) and the size tab (any other
 * type). clearSelections runs before the chosen tab is marked, so that mark is set last.
 */
package app.home.make;

import android.view.View;

import com.bralarix.cn.ui.home.view.MakeActivity;

public final class MakeTabClickListener implements View.OnClickListener {

    public final int type;
    public final MakeActivity activity;

    public MakeTabClickListener(MakeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                activity.clearSelections();
                activity.binding.styleTab.setSelected(true);
            }
            break;
            default: {
                activity.clearSelections();
                activity.binding.sizeTab.setSelected(true);
            }
            break;
        }
    }
}

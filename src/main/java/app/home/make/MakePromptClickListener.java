/*
 * Handles prompt-area controls of MakeActivity by type: 0 asks the activity for random samples, 1
 * marks the prompt tab after clearing selections, and any other value empties the prompt field.
 */
package app.home.make;

import android.view.View;

import com.bralarix.cn.ui.home.view.MakeActivity;

public final class MakePromptClickListener implements View.OnClickListener {

    public final int type;
    public final MakeActivity activity;

    public MakePromptClickListener(MakeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                activity.randomizeSamples();
            }
            break;
            case 1: {
                // Selections are cleared first so the prompt tab mark comes last.
                activity.clearSelections();
                activity.binding.promptTab.setSelected(true);
            }
            break;
            default: {
                activity.binding.promptInput.setText("");
            }
            break;
        }
    }
}

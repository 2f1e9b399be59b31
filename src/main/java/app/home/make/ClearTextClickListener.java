/*
 * Click handler for PictureGenerateFragment whose action depends on the type given at
 * construction. Type 0 clears the tab selection and then selects the third tab. Any other type
 * empties the prompt input.
 */
package app.home.make;

import android.view.View;

import com.bralarix.cn.ui.home.view.PictureGenerateFragment;

public final class ClearTextClickListener implements View.OnClickListener {

    public final PictureGenerateFragment fragment;
    public final int type;

    public ClearTextClickListener(PictureGenerateFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The type is fixed per instance, so one class can serve several views with different
        // actions.
        switch (type) {
            case 0: {
                PictureGenerateFragment fragment = this.fragment;
                fragment.clearTabSelection();
                fragment.binding.thirdTab.setSelected(true);
                break;
            }
            default: {
                fragment.binding.promptInput.setText("");
                break;
            }
        }
    }
}

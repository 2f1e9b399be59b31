/*
 * Click handler for PictureGenerateFragment whose action depends on a fixed type. Types 0 and 1
 * clear the tab selection and select the first or second tab. Any other type toggles the advanced
 * panel through the fragment's shared enabled flag, showing or hiding the panel and swapping the
 * toggle icon to match, so repeated clicks alternate between the two states.
 */
package app.home.make;

import android.view.View;

import com.bralarix.cn.ui.home.view.PictureGenerateFragment;

public final class GenerateTabClickListener implements View.OnClickListener {

    public final PictureGenerateFragment fragment;
    public final int type;

    public GenerateTabClickListener(PictureGenerateFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                PictureGenerateFragment fragment = this.fragment;
                fragment.clearTabSelection();
                fragment.binding.firstTab.setSelected(true);
                break;
            }
            case 1: {
                PictureGenerateFragment fragment = this.fragment;
                fragment.clearTabSelection();
                fragment.binding.secondTab.setSelected(true);
                break;
            }
            default: {
                PictureGenerateFragment fragment = this.fragment;
                // The flipped flag is written back before the views change, so the next click sees
                // the new state. For example, false becomes true, which shows the panel and sets
                // the first icon.
                boolean shown = !fragment.enabled;
                fragment.enabled = shown;
                if (shown) {
                    fragment.binding.advancedPanel.setVisibility(View.VISIBLE);
                    fragment.binding.advancedToggle.setImageResource(2131558659);
                } else {
                    fragment.binding.advancedPanel.setVisibility(View.GONE);
                    fragment.binding.advancedToggle.setImageResource(2131558658);
                }
                break;
            }
        }
    }
}

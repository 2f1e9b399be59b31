/*
 * Click listener for ComicFragment whose behavior is fixed by the kind passed at construction.
 * Kind 0 resets the style selection and then marks the style tab selected. Any other kind flips
 * fragment.useDefaultSize, then shows or hides the negative container and swaps the arrow icon to
 * match the new value.
 */
package app.home.make;

import android.view.View;

import com.bralarix.cn.ui.home.view.ComicFragment;

public final class ComicNegativeToggleListener implements View.OnClickListener {
    public final ComicFragment fragment;
    public final int kind;

    public ComicNegativeToggleListener(ComicFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // The reset runs first so the selected state set on the next line is applied after
                // it.
                fragment.resetStyleSelection();
                fragment.binding.styleTab.setSelected(true);
                return;
            }
            default: {
                // Toggle the flag and show or hide the container to match
                if (fragment.useDefaultSize = !fragment.useDefaultSize) {
                    // 0 is View.VISIBLE and 8 is View.GONE, so a hidden container takes no layout
                    // space.
                    fragment.binding.negativeContainer.setVisibility(0);
                    fragment.binding.negativeArrow.setImageResource(2131558659);
                } else {
                    fragment.binding.negativeContainer.setVisibility(8);
                    fragment.binding.negativeArrow.setImageResource(2131558658);
                }
                return;
            }
        }
    }
}

/*
 * Click listener for ComicFragment tab buttons. Both kinds first reset the style selection and
 * then mark one tab selected. Kind 0 selects styleTabButton, and any other kind selects sizeTab.
 */
package app.home.make;

import android.view.View;

import com.bralarix.cn.ui.home.view.ComicFragment;

public final class ComicTabClickListener implements View.OnClickListener {
    public final ComicFragment fragment;
    public final int kind;

    public ComicTabClickListener(ComicFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                fragment.resetStyleSelection();
                fragment.binding.styleTabButton.setSelected(true);
                return;
            }
            default: {
                fragment.resetStyleSelection();
                fragment.binding.sizeTab.setSelected(true);
                return;
            }
        }
    }
}

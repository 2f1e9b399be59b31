/*
 * Shows the soft keyboard on a view when it gains focus and does nothing when focus is lost. The
 * type given at construction picks a switch branch, but both branches do the same thing.
 */
package app.home.make;

import android.view.View;

import util.ViewUtils;

public final class TypedFocusListener implements View.OnFocusChangeListener {

    public final int type;

    public TypedFocusListener(int type) {
        this.type = type;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (type) {
            case 0: {
                if (hasFocus) {
                    ViewUtils.showKeyboard(v);
                }
            }
            break;
            default: {
                if (hasFocus) {
                    ViewUtils.showKeyboard(v);
                }
            }
            break;
        }
    }
}

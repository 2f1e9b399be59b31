/*
 * Shows the soft keyboard on a view as soon as it gains focus; losing focus does nothing.
 */
package app.home.make;

import android.view.View;

import util.ViewUtils;

public final class KeyboardFocusListener implements View.OnFocusChangeListener {

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            ViewUtils.showKeyboard(v);
        }
    }
}

/*
 * Shows the soft keyboard on a view as it gains focus; losing focus does nothing.
 */
package app.home.make;

import android.view.View;

import util.ViewUtils;

/**
 * 获得焦点时弹出键盘
 */
public final class HideKeyboardOnFocusListener implements View.OnFocusChangeListener {

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            ViewUtils.showKeyboard(v);
        }
    }
}

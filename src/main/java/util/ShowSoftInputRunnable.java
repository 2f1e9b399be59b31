/*
 * Runnable that opens the soft keyboard for targetView, first giving it focus if it has none so
 * the input method has a focused view; a null target does nothing.
 */
package util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.HashMap;

public final class ShowSoftInputRunnable implements Runnable {

    public final View targetView;

    public ShowSoftInputRunnable(View targetView) {
        this.targetView = targetView;
    }

    @Override
    public void run() {
        View view = targetView;
        if (view != null) {
            View focusView = view;
            if (!view.hasFocus()) {//防止View还未获得焦点时无法唤出键盘
                final HashMap ignoredViews = StatusBarUtils.ignoredViews;
                boolean touched = view.isInTouchMode();
                // In touch mode, plain requestFocus fails for views that are not focusable in
                // touch mode, so the touch variant is used there.
                if (touched) {
                    view.requestFocusFromTouch();
                } else {
                    view.requestFocus();
                }
                // If focus landed on a descendant, that view receives the keyboard; otherwise
                // targetView is used.
                View temp = view.findFocus();
                if (temp != null) {
                    focusView = temp;
                }
            }
            InputMethodManager imm = (InputMethodManager) focusView.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(focusView, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }
}

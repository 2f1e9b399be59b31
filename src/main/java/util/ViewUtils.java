/*
 * Shows or hides the soft keyboard for a given view.
 */
package util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 输入框软键盘的显示与隐藏。
 */
public final class ViewUtils {

    public static void showKeyboard(View view) {
        // The runnable runs at once on the calling thread; it is not posted to the view.
        new ShowSoftInputRunnable(view).run();
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard however it was opened. The view's window token picks the
        // window.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}

/*
 * Soft keyboard helpers. hideSoftInput asks InputMethodManager to hide the keyboard using the
 * window token of the activity's root view. OnSoftInputChangedListener is the callback
 * KeyboardGlobalLayoutListener uses to report the keyboard area and whether it shows.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {

    public static void hideSoftInput(final Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getWindow().getDecorView();
        view = view.getRootView();
        // Exceptions from the manager are printed and swallowed, so a failed hide stays silent; a
        // null activity has already returned early.
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                IBinder windowToken = view.getWindowToken();
                imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(Rect softKeyboard, boolean isKeyboardShowing);
    }
}

/*
 * Applies a dark status-bar icon mode to an activity's window, choosing one of three methods by
 * type. Types 0 and 1 reach window flags only through reflection, and type 3 uses the public
 * system-UI flags. Any other type value does nothing. Any exception, such as a missing class or
 * field on a device without that mechanism, is caught and ignored, so a wrong type costs nothing
 * but the effect.
 */
package app.ui.statusbar;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 状态栏深色文字：0 MIUI，1 Flyme，3 Android 6.0 及以上。
 */
public final class StatusBarUtil {

    public static void setStatusBarDark(Activity activity, int type) {
        Window window = activity.getWindow();
        try {
            if (type == 0) {
                // The flag value is read from a static field at run time, so no constant is
                // compiled in, and a missing class fails here before the window is touched.
                Class<?> params = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                int darkFlag = params.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(params);
                Method setExtraFlags = window.getClass().getMethod("setExtraFlags", int.class, int.class);
                setExtraFlags.invoke(window, darkFlag, darkFlag);
            } else if (type == 1) {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // OR-ing the flag into the current bits keeps any flags already set. The changed
                // attributes take effect only through the setAttributes call that follows.
                meizuFlags.setInt(lp, meizuFlags.getInt(lp) | darkFlag.getInt(null));
                window.setAttributes(lp);
            } else if (type == 3) {
                // The value set here replaces the decor view's whole visibility flag set rather
                // than adding to it, so any flags set on it earlier are dropped.
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } catch (Exception e) {
            // 非对应系统时不处理
        }
    }
}

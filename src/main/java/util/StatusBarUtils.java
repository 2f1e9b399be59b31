/*
 * Caches the status bar height read from the platform's status_bar_height dimension, and holds a
 * static name map seeded with two null-valued entries.
 */
package util;

import android.content.res.Resources;

import java.util.HashMap;

public final class StatusBarUtils {
    public static int statusBarHeight;
    public static final HashMap ignoredViews = new HashMap();

    public static int getStatusBarHeight() {
        // Zero doubles as not-loaded, so if the resource is missing the lookup repeats on every
        // call.
        if (statusBarHeight == 0) {
            Resources res = Resources.getSystem();
            int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = res.getDimensionPixelSize(resourceId);
            }
        }
        return statusBarHeight;
    }

    static {
        StatusBarUtils.ignoredViews.put("navigationbarbackground", null);
        StatusBarUtils.ignoredViews.put("immersion_navigation_bar_view", null);
    }
}

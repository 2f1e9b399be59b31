/*
 * Screen width in pixels and dp-to-pixel conversion.
 */
package util;

import android.content.Context;

/**
 * 屏幕尺寸与 dp 换算。
 */
public final class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For 10 dp at density 2.75,
        // 27.5 + 0.5 gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

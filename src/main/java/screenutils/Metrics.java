/*
 * Truncates a tenth of screenWidthDp; for example, 411 dp gives 41.
 */
package screenutils;

import android.content.Context;

/**
 * 画廊式 Banner 两侧露出的宽度（dp）：屏幕宽度的十分之一。
 */
public final class Metrics {

    public static int getGalleryPadding(Context context) {
        return (int) (context.getResources().getConfiguration().screenWidthDp * 0.1f);
    }
}

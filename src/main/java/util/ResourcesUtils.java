package util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Sizes worked out from the screen.
 */
public final class ResourcesUtils {

    /**
     * The width, in dp, a gallery banner leaves for each neighbouring page and between pages: a
     * twelfth of the screen width.
     */
    public static int getGalleryOffset(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) (metrics.widthPixels / metrics.density / 12);
    }
}

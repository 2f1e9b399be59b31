/*
 * Reads the LocusId stored on a ShortcutInfo through one static accessor.
 */
package androidx.appcompat.widget;

import android.content.LocusId;
import android.content.pm.ShortcutInfo;

public final class ShortcutLocusIdHelper {
    public static LocusId getLocusId(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getLocusId();
    }
}

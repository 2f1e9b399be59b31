package androidx.appcompat.widget;

import android.content.LocusId;
import android.content.pm.ShortcutInfo;

public final class O0Ooou16bO0Ooou6d0u16b_2 {
    /**
     * Returns null when no locus id was set on the shortcut.
     */
    public static LocusId oOoOŞoOoO๓Ş(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getLocusId();
    }
}

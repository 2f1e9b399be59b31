/*
 * Static wrappers that forward each call unchanged to one platform method on View, Trace or
 * ShortcutInfo.Builder.
 */
package androidx.appcompat.widget;

import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.os.Trace;
import android.view.View;

public final class Api29Helper {

    public static void setTransitionVisibility(int visibility, View view) {
        view.setTransitionVisibility(visibility);
    }

    public static void beginAsyncSection(int cookie, String sectionName) {
        // Parameter order is flipped: Trace takes the name first and the cookie second.
        Trace.beginAsyncSection(sectionName, cookie);
    }

    public static void setLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }
}

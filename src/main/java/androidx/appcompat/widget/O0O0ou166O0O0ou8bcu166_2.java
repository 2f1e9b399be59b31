package androidx.appcompat.widget;

import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.os.Trace;
import android.view.View;

public final class O0O0ou166O0O0ou8bcu166_2 {

    /**
     * The int comes first and is handed to setTransitionVisibility as the visibility value.
     */
    public static void O00ooťO00ooӂť(int type, View view) {
        view.setTransitionVisibility(type);
    }

    /**
     * The cookie comes first here but second in Trace.beginAsyncSection. A matching end call must
     * use the same name and cookie.
     */
    public static void O0O0oŦO0O0oࢼŦ(int i, String str) {
        Trace.beginAsyncSection(str, i);
    }

    public static void O0OOoŨO0OOoચŨ(ShortcutInfo.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }
}

/*
 * Groups small static helpers for building and joining strings, checking a path on disk and
 * logging an exception message, and also acts as an Interpolator for animations.
 */
package app.ui.gallery;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.motion.utils.Easing;

import com.huawei.hms.support.log.HMSLog;

import java.io.File;

public final class StringUtil implements Interpolator {
    /**
     * Appends the exception message to the caller's prefix and logs the whole text as an error
     * under tag.
     */
    public static void logError(Exception e, StringBuilder sb, String tag) {
        sb.append(e.getMessage());
        HMSLog.e(tag, sb.toString());
    }

    public static void appendThree(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder concatToBuilder(String a, String b) {
        return new StringBuilder(a).append(b);
    }

    public static String appendIntAndString(StringBuilder sb, int n, String s) {
        sb.append(n);
        sb.append(s);
        return sb.toString();
    }

    public static String concatMixed(String a, int i, String b, int j) {
        return a + i + b + j;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * Codes 1 to 3 map to names; any other value returns the four-letter text "null", not a null
     * reference.
     */
    public static String protocolName(int p) {
        if (p == 1) return "dontCare";
        if (p == 2) return "udpTcp";
        if (p == 3) return "tcp";
        return "null";
    }

    /**
     * Looks up the "standard" easing curve again on every call and returns its value at x.
     */
    @Override
    public float getInterpolation(float x) {
        return (float) Easing.getInterpolator("standard").get(x);
    }
}

package com.tencent.bugly.crashreport;

import android.content.Context;

/**
 * Stand-in for Tencent Bugly's CrashReport: the served crashreport 4.1.9.3 starts under
 * Robolectric but fails inside (it reads /proc/<pid>/cmdline and its upload thread throws), so
 * this one reports nothing.
 */
public final class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}

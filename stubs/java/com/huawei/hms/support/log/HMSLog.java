package com.huawei.hms.support.log;

import android.util.Log;

/** Stand-in for HMS com.huawei.hms.support.log.HMSLog: writes to the Android log. */
public final class HMSLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}

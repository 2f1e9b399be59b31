package com.huawei.hms.iap;

import android.app.Activity;

/** Stand-in for HMS IAP com.huawei.hms.iap.Iap (see IapClient). */
public final class Iap {
    public static IapClient getIapClient(Activity activity) {
        return new IapClient();
    }
}

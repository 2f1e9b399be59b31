package com.huawei.hms.iap.util;

import android.content.Intent;

import com.huawei.hms.support.api.client.Status;

/** Stand-in for HMS IAP com.huawei.hms.iap.util.IapClientHelper: without HMS Core nothing succeeds. */
public final class IapClientHelper {
    public static int parseRespCodeFromIntent(Intent data) {
        return Status.SERVICE_MISSING;
    }
}

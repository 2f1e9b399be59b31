package com.huawei.hms.support.api.client;

import android.app.Activity;
import android.content.IntentSender;

/**
 * Stand-in for HMS com.huawei.hms.support.api.client.Status. Without HMS Core there is nothing
 * that could resolve a failure, so hasResolution is false.
 */
public final class Status {
    /** HMS's ConnectionResult.SERVICE_MISSING: HMS Core is not installed. */
    public static final int SERVICE_MISSING = 1;

    private final int statusCode;
    private final String statusMessage;

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public boolean hasResolution() {
        return false;
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        throw new IntentSender.SendIntentException("HMS Core is not installed");
    }
}

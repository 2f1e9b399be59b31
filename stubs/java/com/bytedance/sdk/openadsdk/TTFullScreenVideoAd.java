package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/** Stand-in for com.bytedance.sdk.openadsdk.TTFullScreenVideoAd; the stand-in SDK never loads one. */
public interface TTFullScreenVideoAd {
    void showFullScreenVideoAd(Activity activity);
}

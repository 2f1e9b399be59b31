package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Stand-in for com.bytedance.sdk.openadsdk.TTAdManager (see TTAdSdk). */
public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}

package com.bytedance.sdk.openadsdk;

/** Stand-in for com.bytedance.sdk.openadsdk.TTNativeExpressAd: only held in a field, never loaded. */
public interface TTNativeExpressAd {
}

package com.bytedance.sdk.openadsdk;

import android.view.View;

/** Stand-in for com.bytedance.sdk.openadsdk.CSJSplashAd; the stand-in SDK never loads one. */
public interface CSJSplashAd {
    View getSplashView();

    void setSplashAdListener(SplashAdListener listener);

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}

package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the Pangle/CSJ ad SDK entry point (com.bytedance.sdk.openadsdk.TTAdSdk), which
 * Maven Central does not serve. init and start succeed; every ad request ends at once in the
 * load callback's failure (no fill), so no ad is ever shown.
 */
public final class TTAdSdk {
    /** The SDK's "no ad to return" error code. */
    static final int NO_FILL = 20001;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static TTAdManager manager;

    public static boolean init(Context context, TTAdConfig config) {
        manager = ctx -> new TTAdNative() {
            @Override
            public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
                listener.onSplashLoadFail(new CSJAdError(NO_FILL, "no fill"));
            }

            @Override
            public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
                listener.onError(NO_FILL, "no fill");
            }
        };
        return true;
    }

    public static void start(Callback callback) {
        if (callback != null) {
            callback.success();
        }
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}

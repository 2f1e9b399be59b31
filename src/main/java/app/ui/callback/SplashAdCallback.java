package app.ui.callback;

import android.view.View;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bralarix.cn.ui.SplashActivity;

/**
 * Load failure, render failure and a null ad all call navigateNext, so an ad error does not hold up the
 * splash screen.
 */
public final class SplashAdCallback implements TTAdNative.CSJSplashAdListener {
    public final SplashActivity activity;
    public final CSJSplashAd.SplashAdListener listener;

    @Override
    public final void onSplashLoadFail(CSJAdError cSJAdError) {
        cSJAdError.getCode();
        cSJAdError.getMsg();
        this.activity.navigateNext();
    }

    @Override
    public final void onSplashLoadSuccess(CSJSplashAd cSJSplashAd) {
    }

    @Override
    public final void onSplashRenderFail(CSJSplashAd cSJSplashAd, CSJAdError cSJAdError) {
        cSJAdError.getCode();
        cSJAdError.getMsg();
        this.activity.navigateNext();
    }

    @Override
    public final void onSplashRenderSuccess(CSJSplashAd cSJSplashAd) {
        if (cSJSplashAd == null) {
            this.activity.navigateNext();
            return;
        }
        View splashView = cSJSplashAd.getSplashView();
        // A null view or a finishing activity moves on instead of attaching the ad to a closing
        // window.
        if (splashView == null || this.activity.isFinishing()) {
            this.activity.navigateNext();
        } else {
            // 0 is VISIBLE and 8 is GONE, so the ad container replaces the launch layout.
            this.activity.binding.adContainer.setVisibility(0);
            this.activity.binding.bottomLayout.setVisibility(8);
            // Old children are cleared, so only this ad view is shown.
            this.activity.binding.adContainer.removeAllViews();
            this.activity.binding.adContainer.addView(splashView);
        }
        // The listener is attached even after navigateNext has run, so later ad events still reach it.
        cSJSplashAd.setSplashAdListener(this.listener);
    }

    public SplashAdCallback(SplashActivity splashActivity, SplashActivity.SplashCallback splashCallback) {
        this.activity = splashActivity;
        this.listener = splashCallback;
    }
}

/*
 * Callback for a full-screen video ad load: as soon as the ad object arrives it is shown over the
 * held activity, while load errors and both cache notifications are ignored.
 */
package app.ui.callback;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bralarix.cn.ui.MainActivity;

public final class FullScreenAdListener implements TTAdNative.FullScreenVideoAdListener {
    public final MainActivity activity;

    @Override
    public final void onError(int i, String str) {
    }

    @Override
    public final void onFullScreenVideoAdLoad(TTFullScreenVideoAd tTFullScreenVideoAd) {
        // The ad is shown at load time without waiting for a cache callback, so activity must be
        // non-null here.
        tTFullScreenVideoAd.showFullScreenVideoAd(this.activity);
    }

    @Override
    public final void onFullScreenVideoCached() {
    }

    @Override
    public final void onFullScreenVideoCached(TTFullScreenVideoAd tTFullScreenVideoAd) {
    }

    public FullScreenAdListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}

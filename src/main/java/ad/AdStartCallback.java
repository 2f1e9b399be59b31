/*
 * Success changes nothing; only fail touches the shared AdSdkState flag.
 */
package ad;

import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 广告SDK启动回调；启动失败时不再认为SDK可用
 */
public class AdStartCallback implements TTAdSdk.Callback {

    @Override
    public void success() {
    }

    @Override
    public void fail(int code, String msg) {
        // The error code and message are ignored.
        AdSdkState.initialized = false;
    }
}

package wechat;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * The app's WeChat holder: the registered API, its app id and the pending sign-in callback.
 */
public final class WeChatLogin {
    public static IWXAPI api;
    public static String appId;
    public static LoginCallback callback;

    /**
     * Hands the code WeChat returned to the pending sign-in.
     */
    public static void process(String code) {
        if (callback != null) {
            callback.onSuccess(code);
        }
    }
}

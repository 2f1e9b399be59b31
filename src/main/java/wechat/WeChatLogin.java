/*
 * Keeps the SDK handle, app id and the current authorization callback in static fields, so any
 * code that receives an authorization code can pass it on through process. UserInfoThread fetches
 * a URL on its own thread and hands the response body to a Handler as a message.
 */
package wechat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 微信登录：持有 api、appId 和当前的授权回调（MainApplication 注册，AuthModel 发起，WXEntryActivity 回传）
 */
public class WeChatLogin {

    public static IWXAPI api;
    public static String appId;
    /**
     * Only the most recently assigned callback receives codes; while it is null, process drops
     * them.
     */
    public static WechatAuthCallback callback;

    /**
     * 把微信返回的授权码交给回调
     */
    public static void process(String code) {
        if (callback != null) {
            callback.onSuccess(code);
        }
    }

    /**
     * 请求用户信息，结果以 what=4、"result" 发回 handler
     */
    public static final class UserInfoThread extends Thread {

        public final Handler handler;
        public final String url;

        public UserInfoThread(Handler handler, String url) {
            this.handler = handler;
            this.url = url;
        }

        @Override
        public void run() {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    int len;
                    // read returns -1 at end of stream; until then each chunk of up to 4096 bytes
                    // is appended as it arrives.
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                }
                Message msg = handler.obtainMessage(4);
                Bundle data = new Bundle();
                data.putString("result", out.toString("UTF-8"));
                msg.setData(data);
                handler.sendMessage(msg);
            } catch (Exception e) {
                // On any failure no message reaches the handler; the trace is only printed.
                e.printStackTrace();
            }
        }
    }
}

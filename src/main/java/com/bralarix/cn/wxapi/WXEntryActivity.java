/*
 * Receives WeChat SDK callbacks for login. onCreate and onNewIntent pass the launching intent to
 * the SDK, which calls onResp. A successful auth response forwards its code to
 * WeChatLogin.process; any failure reports a cancel message once to WeChatLogin's shared callback
 * and then clears it. UserInfoHandler reads result JSON from messages: a token response starts a
 * user-info request thread, and a user-info response passes its openid to WeChatLogin.process.
 * detectEncoding picks a charset under which a string survives an encode-decode round trip.
 */
package com.bralarix.cn.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import wechat.WechatAuthCallback;

import wechat.WeChatLogin;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler
{

    /**
     * Returns the first charset, in list order, whose encode-then-decode reproduces text exactly,
     * or an empty string if none does; charsets that throw are skipped. Characters a charset
     * cannot encode become replacement bytes, so the comparison fails and the next charset is
     * tried. Pure ASCII such as "abc" already round-trips under GB2312, the first entry.
     */
    public static String detectEncoding(String text)
    {
        String[] encodings = { "GB2312", "ISO-8859-1",
                "UTF-8", "GBK", "Big5", "UTF-16LE",
                "Shift_JIS", "EUC-JP"
        };
        for (String encoding : encodings) {
            String decodedText;
            try {
                decodedText = new String(text.getBytes(encoding), encoding);
                if (text.equals(decodedText)) {
                    return encoding;
                }
            }
            catch (Exception e) {
                // Nothing to do here
            }
        }
        return "";
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        new UserInfoHandler();

        // The false flag turns off the SDK's signature check; the app id is read from
        // WeChatLogin's static field.
        api = WXAPIFactory.createWXAPI(this, WeChatLogin.appId, false);
        try {
            Intent intent = getIntent();
            // handleIntent dispatches the SDK result to onReq or onResp on this activity. A
            // failure here is only printed, so the finish call in onResp may not run.
            api.handleIntent(intent, this);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the newest intent; api was already created in
        // onCreate.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public final void onReq(BaseReq req) {}

    @Override
    public final void onResp(BaseResp resp)
    {
        int type = resp.getType();

        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // Only auth responses act on success; a successful response of any other type just
                // finishes.
                if (type == ConstantsAPI.COMMAND_SENDAUTH) {
                    String code = ((SendAuth.Resp) resp).code;
                    WeChatLogin.process(code);
                }
                break;

            case BaseResp.ErrCode.ERR_USER_CANCEL:
                cancel();
                break;

            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                cancel();
                break;

            // Every error code, not only cancel and denial, ends in cancel().
            default:
                cancel();
                break;
        }

        // Finishing in every branch closes the activity once the response is handled.
        finish();
    }

    /**
     * Reports the cancel string at most once: the shared callback is cleared after use, so a later
     * error finds null and does nothing.
     */
    private void cancel()
    {
        WechatAuthCallback callback = WeChatLogin.callback;
        if (null != callback) {
            callback.onError(getString(com.bralarix.cn.R.string.dialog_cancel));
            WeChatLogin.callback = null;
        }
    }

    public IWXAPI api;

    /**
     * Created with the no-argument constructor, so it is bound to the Looper of the thread that
     * creates it. Payloads for messages 1 and 4 are JSON strings under the "result" key of the
     * message data.
     */
    public static final class UserInfoHandler extends Handler
    {
        @Override
        public final void handleMessage(Message msg) {
            int what = msg.what;
            switch (what) {

                // 获取openid accessToken值用于后期操作
                case 1:
                    Bundle bundle1 = msg.getData();
                    bundle1.toString();

                    try {
                        // getString throws JSONException when a key is missing, which routes to
                        // the error callback below.
                        JSONObject object = new JSONObject(bundle1.getString("result"));
                        String openid = object.getString("openid");
                        String accessToken = object.getString("access_token");
                        String url = String.format(
                                "https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s",
                                accessToken, openid
                        );

                        // The thread receives this handler and the user-info URL built from the
                        // token response's access_token and openid.
                        WeChatLogin.UserInfoThread userInfoThread = new WeChatLogin.UserInfoThread(this, url);
                        userInfoThread.start();
                    }
                    catch (JSONException e) {
                        WechatAuthCallback callback = WeChatLogin.callback;
                        if (null != callback) {
                            callback.onError(e.getMessage());
                            WeChatLogin.callback = null;
                        }
                    }

                    break;

                //获取用户个人信息
                case 4:
                    Bundle bundle2 = msg.getData();
                    try {
                        // A missing field among headimgurl, openid, unionid, nickname and sex
                        // aborts the whole step in the catch, so process is not called.
                        JSONObject object = new JSONObject(bundle2.getString("result"));

                        String headImgUrl = object.getString("headimgurl");
                        String openId = object.getString("openid");
                        String unionId = object.getString("unionid");

                        String nickname = object.getString("nickname");
                        String encoding = detectEncoding(nickname);

                        nickname = object.getString("nickname");

                        // The nickname's bytes under the detected charset are reread as UTF-8.
                        byte[] originalBytes = nickname.getBytes(encoding);
                        String utf8String = new String(originalBytes, StandardCharsets.UTF_8);
                        boolean gender = object.getString("sex").equals("1");

                        // Only the openid from this response reaches WeChatLogin.process.
                        WeChatLogin.process(openId);
                    }
                    catch (JSONException | UnsupportedEncodingException e) {
                        e.getMessage();
                    }
                    break;

                default:
                    break;
            }
        }

    }

}

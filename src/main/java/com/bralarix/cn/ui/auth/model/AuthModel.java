/*
 * Logs the user in either through WeChat authorization or with a phone number and SMS code. Both
 * paths send their request to the server and observe the reply with the shared loginObserver. On
 * success, loginObserver saves the user's token, profile, membership and register time, raises a
 * login event and closes the host activity. For WeChat, startWechatAuth registers a static
 * callback before it calls WeChat, and the auth code that later reaches that callback is exchanged
 * through loginWithWechatCode. The view must be set before any method runs, because each one uses
 * its activity or lifecycle owner.
 */
package com.bralarix.cn.ui.auth.model;

import datetime.DateUtil;

import callback.ApiCallback;

import repository.AuthRepository;

import common.EventBus;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.bralarix.cn.R;
import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.base.api.BaseObserver;
import com.bralarix.cn.base.api.IBaseObserver;
import com.bralarix.cn.base.mvx.BaseViewModel;
import com.bralarix.cn.data.DataMgr;
import com.bralarix.cn.data.entity.User;
import com.bralarix.cn.data.entity.req.LoginReq;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.data.sp.UserDataSp;

import java.util.HashMap;
import java.util.UUID;

import login.AuthPresenter;
import login.AuthView;
import task.HaveTaskObserver;

import wechat.WechatAuthCallback;
import wechat.WeChatLogin;

public class AuthModel extends BaseViewModel implements AuthPresenter {

    /**
     * Assigned from outside after construction; left null, every login or SMS call fails when it
     * reads it.
     */
    public AuthView view;
    // 微信登录回调
    public final BaseObserver<ApiResponse<User>> loginObserver = new BaseObserver<>(new ApiCallback() {
        @Override
        public void onSuccess(Object o) {
            // Casts the untyped payload. A null response or a null user changes nothing and leaves
            // the screen open, and onError is not called.
            ApiResponse<User> response = (ApiResponse<User>) o;
            if (response != null) {
                User user = response.getData();
                if (user != null) {
                    AccountSp.setLoginState(true);
                    // 保存用户信息
                    UserDataSp.setToken(user.getJwt());
                    // Assumes getUserInfo() is non-null for every profile field read below.
                    UserDataSp.setNickname(user.getUserInfo().getNickname());
                    UserDataSp.setUserId(user.getUserInfo().getUserId());
                    UserDataSp.setHeadimgurl(user.getUserInfo().getAvatar());
                    // The openid slot gets the user id, the same value stored by setUserId.
                    UserDataSp.setOpenid(user.getUserInfo().getUserId());
                    // The remaining count is stored twice: as points here and as the free count
                    // below.
                    UserDataSp.setPoint(user.getUserInfo().getRemainNum());
                    UserDataSp.setVipLevel(user.getUserInfo().vipLevel);
                    // Posts on the "refresh_history" key so its observers can reload after login.
                    EventBus.Holder.INSTANCE.with("refresh_history").postValue("refresh_history");
                    // 设置会员状态
                    AccountSp.setMemberStatus(user.getUserInfo().getMemberStatus());
                    AccountSp.setMemberTime(user.getUserInfo().getMemberExpireTimeStr());
                    // 免费条数
                    AccountSp.setFreeNo(user.getUserInfo().getRemainNum());

                    // 设置注册时间
                    if (TextUtils.isEmpty(response.getData().getUserInfo().getRegisterTime())) {
                        AccountSp.setCTime(DateUtil.formatNow("yyyy-MM-dd HH:mm:ss"));
                    } else {
                        AccountSp.setCTime(user.getUserInfo().getRegisterTime());
                    }
                    // Set before finish() so the flag is in place by the time the screen closes.
                    DataMgr.setLoginEvent(true);
                    view.getHostActivity().finish();
                }
            }
        }

        @Override
        public void onError(String msg) {
            // On failure the loading indicator is hidden and the screen stays open.
            view.showMessage(msg);
            view.hideLoading();
        }
    });

    public final AuthRepository authRepo = new AuthRepository();

    public AuthModel(@NonNull Application application) {
        super(application);
    }

    // 构建登录请求
    public static LoginReq buildLoginReq(String code) {
        LoginReq loginReq = new LoginReq();
        LoginReq.UniqueDeviceInfoDTO uniqueDeviceInfo = new LoginReq.UniqueDeviceInfoDTO();
        uniqueDeviceInfo.setOaid(UserDataSp.getDeviceOAID());
        uniqueDeviceInfo.setAndroidId(UserDataSp.getAndroidID());
        uniqueDeviceInfo.setImei(UserDataSp.getIMEI());
        uniqueDeviceInfo.setIdfa("");
        uniqueDeviceInfo.setUa(UserDataSp.getWebViewUA());
        loginReq.setUniqueDeviceInfo(uniqueDeviceInfo);
        // A new UUID on every call, so two logins from the same device send different anonymous
        // ids.
        loginReq.setAnonymousDeviceId(java.util.UUID.randomUUID().toString());
        loginReq.setCode(code);
        return loginReq;
    }

    @Override
    public void startWechatAuth() {
        // The callback is registered before the install check so that the failure branch can
        // report through it too.
        Context context = view.getHostActivity();
        // 注册微信授权回调
        WeChatLogin.callback = new WechatAuthCallback() {
            @Override
            public void onError(String errMsg) {
                view.showMessage(errMsg);
                view.hideLoading();
            }

            @Override
            public void onSuccess(String authCode) {
                loginWithWechatCode(authCode);
            }
        };
        // Without WeChat the user sees a toast, the callback gets the same message and then hides
        // loading, and the static callback is cleared.
        if (!WeChatLogin.api.isWXAppInstalled()) {
            Toast.makeText(context, context.getString(R.string.wx_not_installed), Toast.LENGTH_SHORT).show();
            String message = context.getString(R.string.wx_not_installed);
            WechatAuthCallback callback = WeChatLogin.callback;
            if (callback != null) {
                callback.onError(message);
                WeChatLogin.callback = null;
            }
        } else {
            // 发起微信授权请求
            SendAuth.Req req = new SendAuth.Req();
            // Asks for the user-info scope.
            req.scope = "snsapi_userinfo";
            req.state = "ai";
            // Only hands off to WeChat; the code comes back later through
            // WeChatLogin.callback.onSuccess.
            WeChatLogin.api
                    .sendReq(req);   // 唤醒微信发起授权请求
        }
    }

    @Override
    public void loginWithSms(String phone, String sms) {
        // Same device fields as buildLoginReq, sent as a map with phone and smsCode instead of a
        // code.
        HashMap<String, Object> params = new HashMap<>();
        LoginReq.UniqueDeviceInfoDTO uniqueDeviceInfo = new LoginReq.UniqueDeviceInfoDTO();
        uniqueDeviceInfo.setOaid(UserDataSp.getDeviceOAID());
        uniqueDeviceInfo.setAndroidId(UserDataSp.getAndroidID());
        uniqueDeviceInfo.setImei(UserDataSp.getIMEI());
        uniqueDeviceInfo.setIdfa("");
        uniqueDeviceInfo.setUa(UserDataSp.getWebViewUA());
        params.put("uniqueDeviceInfo", uniqueDeviceInfo);
        params.put("anonymousDeviceId", UUID.randomUUID().toString());
        params.put("phone", phone);
        params.put("smsCode", sms);
        // Shares loginObserver, so SMS and WeChat logins save the user the same way.
        authRepo.getApi()
                .loginBySms(params)
                .observe(view.getLifecycleOwner(), loginObserver);
    }

    @Override
    public void sendSmsCode(String phone, IBaseObserver observer) {
        // Only the phone is sent, under "phoneNumber"; the reply goes to the caller's observer,
        // not to loginObserver.
        HashMap<String, Object> map = new HashMap<>();
        map.put("phoneNumber", phone);
        authRepo.getApi().sendSmsCode(map)
                .observe(view.getLifecycleOwner(), observer);
    }

    @Override
    public void loginWithWechatCode(String code) {
        // Exchanges the WeChat auth code for a user through the same loginObserver.
        authRepo.getApi().loginByWechat(buildLoginReq(code))
                .observe(view.getLifecycleOwner(), loginObserver);
    }

}

package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): the served wechat-sdk-android cannot
 * load under Robolectric (its classes fail bytecode verification), and login and pay need the
 * WeChat app, which is not there. This one answers "not installed": nothing is registered or sent,
 * and no WeChat reply ever arrives.
 */
public interface IWXAPI {
    boolean registerApp(String appId);

    void unregisterApp();

    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}

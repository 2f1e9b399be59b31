/*
 * Receives WeChat Pay results from the SDK and rebroadcasts them on the "we_chat_pay" EventBus
 * channel as a fail or success string, then closes. onCreate and onNewIntent both hand the intent
 * to the SDK, which calls onResp. onDestroy unregisters the API created in onCreate.
 */
package com.bralarix.cn.wxapi;

import common.EventBus;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Objects;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler
{

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        api.unregisterApp();
    }

    @Override
    public final void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // Updates getIntent to the newest launch before the SDK reads the intent.
        setIntent(intent);
        Objects.toString(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public final void onResp(BaseResp resp)
    {
        // A null response posts nothing but still finishes.
        if (resp != null) {
            resp.toString();

            switch (resp.errCode) {
                // Communication errors and user cancellation share the fail message; codes other
                // than these three post nothing.
                case BaseResp.ErrCode.ERR_COMM:
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    EventBus.Holder.INSTANCE.with("we_chat_pay").postValue("we_chat_pay_fail");
                    break;

                case BaseResp.ErrCode.ERR_OK:
                    EventBus.Holder.INSTANCE.with("we_chat_pay").postValue("we_chat_pay_successful");
                    break;

                default:
                    break;
            }
        }

        // Runs after every response, so each handled result closes the activity.
        finish();
    }

    @Override
    public final void onReq(BaseReq req) {}

    public IWXAPI api;

}

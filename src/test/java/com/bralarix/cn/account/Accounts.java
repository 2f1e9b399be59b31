package com.bralarix.cn.account;

import static com.bralarix.cn.StandIn.SERVER;

import com.bralarix.cn.StandIn;
import com.bralarix.cn.ui.auth.AccountLoginActivity;

import org.robolectric.Robolectric;

/** Signs a phone in as a user would: AccountLoginActivity, the code the stand-in sent, the agreement ticked. */
public final class Accounts {

    public static AccountLoginActivity login(String phone) {
        AccountLoginActivity a = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        a.binding.phoneEdit.setText(phone);
        a.binding.registerText.performClick();
        StandIn.await(() -> SERVER.smsCode(phone) != null);
        a.binding.codeEdit.setText(SERVER.smsCode(phone));
        a.binding.clearImage.performClick();
        a.binding.loginButton.performClick();
        StandIn.await(a::isFinishing);
        return a;
    }
}

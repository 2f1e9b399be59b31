package com.huawei.hms.support.account.service;

import android.content.Intent;

/**
 * Stand-in for HMS com.huawei.hms.support.account.service.AccountAuthService. Its sign-in Intent
 * names the HMS Core sign-in action, which nothing on a phone without HMS Core answers.
 */
public class AccountAuthService {
    public Intent getSignInIntent() {
        return new Intent("com.huawei.hms.account.signIn");
    }
}

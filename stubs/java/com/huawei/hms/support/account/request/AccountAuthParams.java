package com.huawei.hms.support.account.request;

/** Stand-in for HMS com.huawei.hms.support.account.request.AccountAuthParams: sign-in options. */
public class AccountAuthParams {
    public static final AccountAuthParams DEFAULT_AUTH_REQUEST_PARAM = new AccountAuthParams(false);

    public final boolean authorizationCode;

    public AccountAuthParams(boolean authorizationCode) {
        this.authorizationCode = authorizationCode;
    }
}

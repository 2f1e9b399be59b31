package com.huawei.hms.support.account.result;

/** Stand-in for HMS com.huawei.hms.support.account.result.AuthAccount; never produced here. */
public class AuthAccount {
    private String authorizationCode;

    public String getAuthorizationCode() {
        return authorizationCode;
    }
}

package com.huawei.hms.support.account;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.huawei.hms.support.api.client.Status;

/**
 * Stand-in for HUAWEI Account sign-in (com.huawei.hms.support.account.AccountAuthManager), which
 * Maven Central does not serve. Sign-in fails as on a phone without HMS Core.
 */
public final class AccountAuthManager {
    public static AccountAuthService getService(Activity activity, AccountAuthParams params) {
        return new AccountAuthService();
    }

    public static Task<AuthAccount> parseAuthResultFromIntent(Intent data) {
        return ApiException.serviceMissing(new ApiException(new Status(Status.SERVICE_MISSING, "HMS Core is not installed")));
    }
}

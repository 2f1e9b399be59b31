package com.huawei.hms.iap;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.support.api.client.Status;

/**
 * Stand-in for Huawei IAP's client (com.huawei.hms.iap.IapClient), which Maven Central does not
 * serve. It answers as on a phone without HMS Core: the environment check and every purchase
 * fail, and no purchase ever completes.
 */
public final class IapClient {
    public Task<IsEnvReadyResult> isEnvReady() {
        return ApiException.serviceMissing(serviceMissing());
    }

    public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
        return ApiException.serviceMissing(serviceMissing());
    }

    public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
        return new PurchaseResultInfo(-1, "HMS Core is not installed");
    }

    private static IapApiException serviceMissing() {
        return new IapApiException(new Status(Status.SERVICE_MISSING, "HMS Core is not installed"));
    }
}

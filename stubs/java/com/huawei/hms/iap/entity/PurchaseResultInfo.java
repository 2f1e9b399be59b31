package com.huawei.hms.iap.entity;

/** Stand-in for HMS IAP com.huawei.hms.iap.entity.PurchaseResultInfo: a purchase's outcome. */
public class PurchaseResultInfo {
    private final int returnCode;
    private final String errMsg;

    public PurchaseResultInfo(int returnCode, String errMsg) {
        this.returnCode = returnCode;
        this.errMsg = errMsg;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    /** Only a completed purchase has data; none completes here. */
    public String getInAppPurchaseData() {
        return null;
    }
}

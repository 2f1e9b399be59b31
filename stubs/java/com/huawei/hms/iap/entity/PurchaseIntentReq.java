package com.huawei.hms.iap.entity;

/** Stand-in for HMS IAP com.huawei.hms.iap.entity.PurchaseIntentReq: what is to be bought. */
public class PurchaseIntentReq {
    /**
     * Never read here; HMS's real request sends these.
     */
    private String productId;
    private int priceType;
    private String developerPayload;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public void setDeveloperPayload(String developerPayload) {
        this.developerPayload = developerPayload;
    }
}

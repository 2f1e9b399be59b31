/*
 * Holds the signed parameters of one payment order, from app id and nonce to prepay id, timestamp,
 * partner id, sign and trade number. All fields are kept as strings, including the timestamp, and
 * each getter returns its field unchanged.
 */
package com.bralarix.cn.data.entity;

public class WxOrder {
    public String appId;
    public String nonceStr;
    public String packageValue;
    public String prepayId;
    public String timeStamp;
    public String partnerId;
    public String sign;
    public String outTradeNo;

    public String getAppId() {
        return appId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getSign() {
        return sign;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }
}

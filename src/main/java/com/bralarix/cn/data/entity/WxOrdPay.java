package com.bralarix.cn.data.entity;

/**
 * Request of the WeChat and Alipay pay calls.
 */
public class WxOrdPay {
    private String orderNo;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}

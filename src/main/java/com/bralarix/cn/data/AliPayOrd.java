package com.bralarix.cn.data;

/**
 * Alipay order: body is the order string handed to PayTask.
 */
public class AliPayOrd {
    private String body;
    private String orderNo;

    public String getBody() {
        return body;
    }

    public String getOrderNo() {
        return orderNo;
    }
}

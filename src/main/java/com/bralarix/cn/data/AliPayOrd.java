/*
 * Holds an order body and order number; each getter returns its field unchanged.
 */
package com.bralarix.cn.data;

public class AliPayOrd {
    public String body;
    public String orderNo;

    public String getBody() {
        return body;
    }

    public String getOrderNo() {
        return orderNo;
    }
}

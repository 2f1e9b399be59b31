/*
 * Request body carrying an order number, set through its one setter.
 */
package com.bralarix.cn.data.entity;

public class WxOrdPay {
    public String orderNo;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}

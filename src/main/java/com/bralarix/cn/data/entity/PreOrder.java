/*
 * Holds only the order number of a pre-created order.
 */
package com.bralarix.cn.data.entity;

public class PreOrder {
    public String orderNo;

    public String getOrderNo() {
        return orderNo;
    }
}

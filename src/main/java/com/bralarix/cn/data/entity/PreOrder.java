package com.bralarix.cn.data.entity;

/**
 * The pre-order made before paying; its number goes to the pay calls.
 */
public class PreOrder {
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }
}

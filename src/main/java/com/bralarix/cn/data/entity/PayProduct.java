/*
 * Pairs two Product offers, one for each payment channel the fields name.
 */
package com.bralarix.cn.data.entity;

import java.io.Serializable;

public class PayProduct implements Serializable {
    public Product byAlipay;
    public Product byWechat;
}

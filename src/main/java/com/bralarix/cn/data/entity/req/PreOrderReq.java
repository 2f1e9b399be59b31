/*
 * Request body naming the product to pre-order by its int id.
 */
package com.bralarix.cn.data.entity.req;

public class PreOrderReq {
    public int productId;

    public void setProductId(int productId) {
        this.productId = productId;
    }
}

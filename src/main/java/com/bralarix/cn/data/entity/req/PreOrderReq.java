package com.bralarix.cn.data.entity.req;

/**
 * Request of the pre-order call.
 */
public class PreOrderReq {
    private int productId;

    public void setProductId(int productId) {
        this.productId = productId;
    }
}

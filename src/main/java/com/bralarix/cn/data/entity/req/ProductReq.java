/*
 * Product query whose public fields start at 3 and 1.
 */
package com.bralarix.cn.data.entity.req;

public class ProductReq {
    public int showPlaceType = 3;//查询范围
    public int productType = 1;//货物类型
}

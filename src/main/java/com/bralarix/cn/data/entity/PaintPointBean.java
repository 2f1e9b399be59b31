/*
 * A Serializable value object for one billing option, holding its description, cover image, point
 * cost, premium flag, size and sort order. It is filled and read through plain getters and
 * setters.
 */
package com.bralarix.cn.data.entity;

import java.io.Serializable;

public class PaintPointBean implements Serializable {
    /**
     * 商品描述
     */
    private String description;
    /**
     * hdType and the other numeric fields are boxed Integers, so they stay null when never set.
     * Unboxing one of them into an int then throws NullPointerException.
     */
    private Integer hdType;
    /**
     * 主键ID
     */
    private Integer id;
    /**
     * 封面图
     */
    private String imgUrl;
    /**
     * 积分
     */
    private Integer integral;
    /**
     * 是否为高级计费点
     */
    private Integer isPremium;
    /**
     * 尺寸
     */
    private String size;
    /**
     * 排序
     */
    private Integer sort;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getHdType() {
        return hdType;
    }

    public void setHdType(Integer hdType) {
        this.hdType = hdType;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public Integer getIntegral() {
        return integral;
    }

    public void setIntegral(Integer integral) {
        this.integral = integral;
    }

    /**
     * Returns the premium marker as a nullable Integer, not a boolean, so a check must handle null
     * before comparing its value.
     */
    public Integer getIsPremium() {
        return isPremium;
    }

    public void setIsPremium(Integer isPremium) {
        this.isPremium = isPremium;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}

/*
 * Five public string fields with no accessors, each null until assigned.
 */
package com.bralarix.cn.data.entity;

public class RecommendInfo {
    public String code;
    public String image;
    public String type;
    public String input;
    public String tImage;
}

/*
 * Describes one selectable option with a name, a selection flag, an image reference and optional
 * extra values. Each constructor fills a different subset of fields and leaves the rest at Java
 * defaults, so which fields are meaningful depends on which constructor built the item.
 */
package com.bralarix.cn.data.entity;

import java.io.Serializable;

public class ChooseItem implements Serializable {

    public int type;
    public String name;
    public String enName;
    public String model;
    public ExpandValueBean expandValue1;
    public ExpandValueBean expandValue2;
    public String codes;
    /**
     * Public and mutable with no accessor; nothing here keeps a single item selected within a
     * list.
     */
    public boolean isSelect;
    public int pic;
    public String integralValue;
    public String imgUrl;
    public int isPremium;

    public int isHot;
    public int isNew;

    /**
     * Sets only name, isSelect, pic and integralValue; enName, model, type, the expand values and
     * imgUrl stay null or 0.
     */
    public ChooseItem(String name, boolean isSelect, int pic, String integralValue) {
        this.name = name;
        this.isSelect = isSelect;
        this.pic = pic;
        this.integralValue = integralValue;
    }

    public ChooseItem(String name, boolean isSelect, ExpandValueBean expandValue1, ExpandValueBean expandValue2, int pic) {
        this.name = name;
        this.expandValue1 = expandValue1;
        this.expandValue2 = expandValue2;
        this.isSelect = isSelect;
        this.pic = pic;
    }

    public ChooseItem(String name, String enName, boolean isSelect, ExpandValueBean expandValue1, ExpandValueBean expandValue2, int pic) {
        this.name = name;
        this.enName = enName;
        this.expandValue1 = expandValue1;
        this.expandValue2 = expandValue2;
        this.isSelect = isSelect;
        this.pic = pic;
    }

    /**
     * The only constructor that sets imgUrl and isPremium; isHot, isNew and codes are set by no
     * constructor and stay 0 or null unless assigned.
     */
    public ChooseItem(String name, boolean isSelect, ExpandValueBean expandValue1, ExpandValueBean expandValue2, int pic, String integralValue, String imgUrl,int isPremium) {
        this.name = name;
        this.expandValue1 = expandValue1;
        this.expandValue2 = expandValue2;
        this.isSelect = isSelect;
        this.pic = pic;
        this.integralValue = integralValue;
        this.imgUrl = imgUrl;
        this.isPremium = isPremium;
    }

    public ChooseItem(String name, boolean isSelect) {
        this.name = name;
        this.isSelect = isSelect;
    }

    /**
     * The only constructor that sets type, model and picConfigBean, so picConfigBean stays null
     * for items built any other way.
     */
    public ChooseItem(int type, String model, String name, boolean isSelect, int pic,PicConfigBean picConfigBean) {
        this.type = type;
        this.model = model;
        this.name = name;
        this.isSelect = isSelect;
        this.pic = pic;
        this.picConfigBean = picConfigBean;
    }


    /**
     * Holds an extra name, code and value triple; the three-argument constructor leaves id at 0,
     * so 0 cannot tell a missing id from a real id of 0.
     */
    public static class ExpandValueBean {

        public ExpandValueBean(String name, String codes, String integralValue) {
            this.name = name;
            this.codes = codes;
            this.integralValue = integralValue;
        }
        public ExpandValueBean(int id,String name, String codes, String integralValue) {
            this.id = id;
            this.name = name;
            this.codes = codes;
            this.integralValue = integralValue;
        }

        public int id;
        public String name;
        public String codes;
        public String integralValue;
    }

    public PicConfigBean picConfigBean;
}

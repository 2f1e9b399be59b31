/*
 * Holds one style option with a name, an English name, an image URL and a boxed id, plus a public
 * isSelect flag that defaults to false.
 */
package com.bralarix.cn.data.entity;

import java.io.Serializable;

public class HomeStyleInfo implements Serializable {
    private String englishStyleName;
    private String imageUrl;
    /**
     * Integer, so it stays null until set, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer styleId;
    private String styleName;
    public boolean isSelect = false;

    public String getEnglishStyleName() {
        return englishStyleName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Integer getStyleId() {
        return styleId;
    }

    public String getStyleName() {
        return styleName;
    }

    public void setEnglishStyleName(String englishStyleName) {
        this.englishStyleName = englishStyleName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setStyleId(Integer styleId) {
        this.styleId = styleId;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }
}

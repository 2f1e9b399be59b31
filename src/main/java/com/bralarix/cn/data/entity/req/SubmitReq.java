/*
 * Serializable submit request holding a model type, size id, style id list and prompt, plus two
 * public fields, denoisingStrength and userImageUrl, that have no accessors.
 */
package com.bralarix.cn.data.entity.req;

import java.io.Serializable;
import java.util.List;

public class SubmitReq implements Serializable {
    private Integer modelType;
    private int sizeId;
    private List<Integer> styleList;
    private String userPrompt;

    /**
     * These are read and written directly. They start at 0.0 and null.
     */
    public float denoisingStrength;
    public String userImageUrl;

    public Integer getModelType() {
        return this.modelType;
    }

    /**
     * The primitive field is boxed here, so this never returns null and reads 0 if unset, unlike
     * getModelType.
     */
    public Integer getSizeId() {
        return this.sizeId;
    }

    public List<Integer> getStyleList() {
        return this.styleList;
    }

    public String getUserPrompt() {
        return this.userPrompt;
    }

    public void setModelType(Integer num) {
        this.modelType = num;
    }

    public void setSizeId(int i) {
        this.sizeId = i;
    }

    public void setStyleList(List<Integer> list) {
        this.styleList = list;
    }

    public void setUserPrompt(String str) {
        this.userPrompt = str;
    }
}

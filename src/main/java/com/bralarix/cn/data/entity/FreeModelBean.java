/*
 * Carries one selectable model choice, with display name, key, numeric type and selection flag,
 * all public and mutable and filled by the only constructor.
 */
package com.bralarix.cn.data.entity;

import java.io.Serializable;

public class FreeModelBean implements Serializable {

    public String modelName;
    public String key;
    public int modelType;
    public boolean isSelect;

    public FreeModelBean(String modelName, String key,int modelType,boolean isSelect) {
        this.modelName = modelName;
        this.key = key;
        this.modelType = modelType;
        this.isSelect = isSelect;
    }
}

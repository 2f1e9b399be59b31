/*
 * Serializable holder of a numeric type plus a name, size and style string, read through getters.
 */
package com.bralarix.cn.data.entity;

import java.io.Serializable;

public class MakeSameBean implements Serializable {
    public int type;
    public String name;
    public String size;
    public String style;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }

    public String getStyle() {
        return style;
    }
}

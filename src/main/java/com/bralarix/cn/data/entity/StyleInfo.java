/*
 * A Serializable pair of strings, tkey and tdesc, exposed both as public fields and through
 * getters and setters that read the same fields.
 */
package com.bralarix.cn.data.entity;

import java.io.Serializable;

public class StyleInfo implements Serializable {

    public String tdesc;
    public String tkey;

    public String getTdesc() {
        return tdesc;
    }

    public String getTkey() {
        return tkey;
    }

    public void setTdesc(String tdesc) {
        this.tdesc = tdesc;
    }

    public void setTkey(String tkey) {
        this.tkey = tkey;
    }
}

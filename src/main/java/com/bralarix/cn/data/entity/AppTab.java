/*
 * Serializable pair of a tab id and tab name, read through plain getters.
 */
package com.bralarix.cn.data.entity;

import java.io.Serializable;

public class AppTab implements Serializable {
    public int tabId;
    public String tabName;

    public int getTabId() {
        return tabId;
    }

    public String getTabName() {
        return tabName;
    }
}

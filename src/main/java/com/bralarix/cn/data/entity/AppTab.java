package com.bralarix.cn.data.entity;

import java.io.Serializable;

/**
 * One gallery tab of the app initial data. Kept as a serialized list in the preferences.
 */
public class AppTab implements Serializable {
    private int tabId;
    private String tabName;

    public int getTabId() {
        return tabId;
    }

    public String getTabName() {
        return tabName;
    }
}

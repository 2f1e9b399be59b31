/*
 * Pairs the app configuration with its list of tabs in one container; both start null, and the
 * setters keep the caller's objects rather than copies.
 */
package com.bralarix.cn.data.entity;

import java.util.List;

public class AppData {
    private AppConfig appConfig;
    private List<AppTab> appTabs;

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public List<AppTab> getAppTabs() {
        return appTabs;
    }

    public void setAppConfig(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public void setAppTabs(List<AppTab> appTabs) {
        this.appTabs = appTabs;
    }
}

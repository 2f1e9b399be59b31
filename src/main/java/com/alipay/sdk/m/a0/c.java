/*
 * Abstract FrameLayout base that keeps the hosting Activity and a version string, and reports
 * whether that version is exactly "v1".
 */
package com.alipay.sdk.m.a0;

import android.app.Activity;
import android.widget.FrameLayout;

public abstract class c extends FrameLayout {

    public static final int O0O0oŦO0O0oࢼŦ = 0;

    public Activity O000oŠO000o͗Š;
    public final String O00ooťO00ooӂť;

    public c(Activity activity, String version) {
        super(activity);
        this.O000oŠO000o͗Š = activity;
        this.O00ooťO00ooӂť = version;
    }

    public final boolean oOooOęoOooOၑę() {
        // A null version gives false here rather than throwing.
        return "v1".equals(O00ooťO00ooӂť);
    }

}

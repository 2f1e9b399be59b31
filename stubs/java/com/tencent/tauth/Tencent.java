package com.tencent.tauth;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the QQ Connect SDK (com.tencent.tauth.Tencent), which Maven Central does not
 * serve. createInstance and onActivityResultData do nothing more: no QQ login is offered.
 */
public class Tencent {
    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent();
    }

    /** The real listener type is IUiListener; the app only ever passes null. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, Object listener) {
        return false;
    }
}

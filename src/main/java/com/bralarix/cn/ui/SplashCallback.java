/*
 * Holds the splash listener that owns it, as the exit dialog's callback.
 */
package com.bralarix.cn.ui;

import app.dialog.ExitDialog;

public final class SplashCallback implements ExitDialog.ExitCallback {
    public final SplashActivityListener owner;

    public SplashCallback(SplashActivityListener listener) {
        this.owner = listener;
    }
}

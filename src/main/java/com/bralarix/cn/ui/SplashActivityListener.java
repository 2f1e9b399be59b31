package com.bralarix.cn.ui;

import app.dialog.PrivacyPolicyDialog;

/**
 * The privacy dialog's callback from SplashActivity; this$0 is the activity that showed the
 * dialog, which the consent and exit paths continue or finish.
 */
public final class SplashActivityListener implements PrivacyPolicyDialog.PrivacyCallback {
    public final SplashActivity this$0;

    public SplashActivityListener(SplashActivity activity) {
        this.this$0 = activity;
    }
}

package com.bralarix.cn.ui.home.view;

import app.dialog.StyleDialog;

/**
 * Keeps the object that created it. The reference is fixed at construction.
 */
public final class MidJourneyStyleCallback implements StyleDialog.StyleCallback {
    public final MidJourneyFragment$7 owner;

    public MidJourneyStyleCallback(MidJourneyFragment$7 owner) {
        this.owner = owner;
    }
}

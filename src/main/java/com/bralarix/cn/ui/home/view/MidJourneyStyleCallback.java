/*
 * A StyleDialog.StyleCallback that keeps the MidJourneyFragment.FragmentAdapter passed to its
 * constructor in a final field.
 */
package com.bralarix.cn.ui.home.view;

import app.dialog.StyleDialog;

public final class MidJourneyStyleCallback implements StyleDialog.StyleCallback {
    public final MidJourneyFragment.FragmentAdapter owner;

    public MidJourneyStyleCallback(MidJourneyFragment.FragmentAdapter owner) {
        this.owner = owner;
    }
}

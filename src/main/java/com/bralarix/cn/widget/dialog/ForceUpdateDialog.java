package com.bralarix.cn.widget.dialog;

import android.app.Activity;

import razerdp.basepopup.BasePopupWindow;

/**
 * Forced-update popup: it can't be closed, and its button hands over to the listener, which
 * downloads and installs the new version.
 */
public class ForceUpdateDialog extends BasePopupWindow {

    /** Shares its method with VipTipDialog's listener, as the dispatcher implementing both does. */
    public interface OnAgreeListener {
        void onOpenVip();
    }

    public final OnAgreeListener listener;

    public ForceUpdateDialog(Activity activity, OnAgreeListener listener) {
        super(activity);
        this.listener = listener;
        // pop_forece_update
        setContentView(2131427562);
        setOutSideDismiss(false);
        setBackPressEnable(false);
        findViewById(2131231386).setOnClickListener(view -> this.listener.onOpenVip());
    }

    public final void show() {
        showPopupWindow();
    }
}

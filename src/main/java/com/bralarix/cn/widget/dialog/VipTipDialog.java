package com.bralarix.cn.widget.dialog;

import android.app.Activity;
import android.widget.TextView;

import com.bralarix.cn.R;

import razerdp.basepopup.BasePopupWindow;
import selection.ClickDispatcher;

/**
 * Popup telling the user a feature needs VIP, with the given text; its button hands over to the
 * listener (which opens the VIP screen) and its close icon dismisses it.
 */
public class VipTipDialog extends BasePopupWindow {

    /** Opens the VIP screen; the other listener types are this one under their callers' names. */
    public interface OnOpenVipListener {
        void onOpenVip();
    }

    public interface OnVipActionListener extends OnOpenVipListener {
    }

    public interface ConfirmListener extends OnOpenVipListener {
        void onAction();

        @Override
        default void onOpenVip() {
            onAction();
        }
    }

    public interface DialogHelper extends OnOpenVipListener {
        void openVip();

        @Override
        default void onOpenVip() {
            openVip();
        }
    }

    public final OnOpenVipListener listener;

    /**
     * @param cancelable whether a touch outside or Back closes the popup
     */
    public VipTipDialog(Activity activity, boolean cancelable, String text, OnOpenVipListener listener) {
        super(activity);
        this.listener = listener;
        // pop_vip_tips
        setContentView(2131427566);
        setOutSideDismiss(cancelable);
        setBackPressEnable(cancelable);
        ((TextView) findViewById(R.id.tv_content)).setText(text);
        findViewById(R.id.tv_open_vip).setOnClickListener(view -> {
            dismiss();
            if (this.listener != null) {
                this.listener.onOpenVip();
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new ClickDispatcher(this, 15));
    }

    public final void show() {
        showPopupWindow();
    }

    public final void showDialog() {
        showPopupWindow();
    }
}

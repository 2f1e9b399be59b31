/*
 * Popup with two display modes built on one inflated layout. Callers assign the public title and
 * message fields first, then call showMessage for a notice that cannot be dismissed or showAction
 * for one that can. Each call reads the fields at that moment and reconfigures the same views, so
 * a later call replaces the back-key, outside-tap and visibility settings of the earlier one.
 * Neither method opens the popup itself.
 */
package com.bralarix.cn.widget.loading;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralarix.cn.R;

import razerdp.basepopup.BasePopupWindow;

public class LoadingCreateTaskDialog extends BasePopupWindow {

    public ImageView iconView;
    /**
     * 标题
     */
    public String title = "";
    /**
     * 提示信息
     */
    public String message = "";

    public LoadingCreateTaskDialog(Context context) {
        super(context);
        setContentView(createPopupById(2131427560));
        setPopupFadeEnable(false);
        setOutSideTouchable(false);
        TextView messageView = getContentView().findViewById(2131231707);
        iconView = (ImageView) getContentView().findViewById(2131231137);
    }

    /**
     * 显示提示信息框
     */
    public void showMessage() {
        // Looks the icon up again when the public field is null, for example after a caller
        // cleared it.
        if (iconView == null) {
            iconView = (ImageView) getContentView().findViewById(2131231137);
        }
        setOutSideDismiss(false);
        setBackPressEnable(false);
        iconView.setVisibility(View.GONE);
        TextView messageView = getContentView().findViewById(2131231707);
        TextView titleView = (TextView) getContentView().findViewById(R.id.tv_title);
        // The message is set even when it is empty, while a blank title leaves the layout's own
        // title text in place.
        messageView.setText(message);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        getContentView().findViewById(2131231744).setVisibility(View.GONE);
    }

    /**
     * 显示带操作的提示框
     */
    public void showAction() {
        if (iconView == null) {
            iconView = (ImageView) getContentView().findViewById(2131231137);
        }

        setOutSideDismiss(true);
        setBackPressEnable(true);
        iconView.setVisibility(View.VISIBLE);
        // In this mode the popup closes on a tap on this icon, on the view under 2131231744, on an
        // outside tap or on the back key.
        iconView.setOnClickListener(v -> super.dismiss());

        TextView titleView = (TextView) getContentView().findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        TextView messageView = getContentView().findViewById(2131231707);
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }

        getContentView().findViewById(2131231744).setOnClickListener(v -> {
            super.dismiss();
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}

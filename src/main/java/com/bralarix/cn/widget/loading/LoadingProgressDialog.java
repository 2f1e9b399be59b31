/*
 * Popup that inflates its layout and keeps one text view in the final progressText field, so
 * callers can change the shown progress text directly.
 */
package com.bralarix.cn.widget.loading;

import android.content.Context;
import android.widget.TextView;

import razerdp.basepopup.BasePopupWindow;

/**
 * 进度对话框
 */
public class LoadingProgressDialog extends BasePopupWindow {

    public final TextView progressText;

    public LoadingProgressDialog(Context ctx) {
        super(ctx);
        setContentView(createPopupById(2131427608));
        progressText = getContentView().findViewById(2131230980);
    }
}

/*
 * Popup that cannot be escaped by the user: it fades, and outside taps and the back key neither
 * dismiss it nor reach the views beneath, so it closes through the click handler on one layout
 * view or through calling code.
 */
package com.bralarix.cn.widget.loading;

import android.content.Context;

import razerdp.basepopup.BasePopupWindow;

public class LoginOutDialog extends BasePopupWindow {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    public LoginOutDialog(Context context) {
        super(context);
        setContentView(createPopupById(2131427564));
        setPopupFadeEnable(true);
        setOutSideDismiss(false);
        setOutSideTouchable(false);
        setBackPressEnable(false);

        // The confirm button: dismiss, clear the account and open the login screen.
        getContentView().findViewById(2131231288).setOnClickListener(new com.luck.picture.lib.ScreenClickDispatcher(this, 15));
    }
}

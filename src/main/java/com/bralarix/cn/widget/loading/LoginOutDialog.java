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
        O0oo0ŴO0oo0ဉŴ(oOoooĚoOoooюĚ(2131427564));
        O0oOoųO0oOoৈų(true);
        O0ooŵO0ooॷŵ(false);
        O0oooŷO0oooـŷ(false);
        O0oOOŲO0oOOࢲŲ(false);

        // This is the only view given a click handler here, and it calls oOoOŞoOoO๓Ş.
        O0o0oůO0o0oͻů.findViewById(2131231288).setOnClickListener(view -> oOoOŞoOoO๓Ş());
    }
}

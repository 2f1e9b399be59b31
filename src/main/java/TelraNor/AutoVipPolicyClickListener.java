/*
 * Handles a click in one of two ways, chosen by the mode given at construction. Non-zero modes
 * start the auto-renew policy page and return. Mode 0 falls out of the switch to build a confirm
 * dialog whose title and message come from string resources.
 */
package TelraNor;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.dialog.ConfirmDialog;
import app.ui2.MultiCallback;
import com.bralarix.cn.R;
import com.bralarix.cn.ui.mine.view.AutoVipPolicyActivity;
import com.bralarix.cn.ui.mine.view.SettingActivity;

public final class AutoVipPolicyClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    // 0 shows the confirm dialog, anything else opens the auto-renew policy page
    public final int mode;

    public AutoVipPolicyClickListener(SettingActivity activity, int n) {
        this.mode = n;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            default: {
                Context context = this.activity;
                context.startActivity(new Intent(context, AutoVipPolicyActivity.class));
                return;
            }
            case 0: 
        }
        SettingActivity settingActivity = this.activity;
        ConfirmDialog confirmDialog = new ConfirmDialog(settingActivity, settingActivity.getString(R.string.personal_signature), settingActivity.getString(R.string.cancel_the_qq_merchant_numberto_clear));
        // The dialog's callback is a MultiCallback bound to the same activity with the argument 7;
        // what runs on confirm is decided in that class, not here.
        confirmDialog.listener = new MultiCallback(settingActivity, 7);
    }
}

/*
 * Handles a click by mode. Any non-zero mode starts the member page and returns. Mode 0 falls
 * through the switch to build a confirm dialog whose title and message are taken from string
 * resources.
 */
package TelraNor;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.dialog.ConfirmDialog;
import com.luck.picture.lib.PermissionConfirmDispatcher;
import com.bralarix.cn.R;
import com.bralarix.cn.ui.mine.view.MemberActivity;
import com.bralarix.cn.ui.mine.view.SettingActivity;

public final class SettingMemberClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    // 0 shows the confirm dialog, anything else opens the member page
    public final int mode;

    public SettingMemberClickListener(SettingActivity activity, int n) {
        this.mode = n;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            default: {
                Context context = this.activity;
                context.startActivity(new Intent(context, MemberActivity.class));
                return;
            }
            case 0: 
        }
        SettingActivity settingActivity = this.activity;
        ConfirmDialog confirmDialog = new ConfirmDialog(settingActivity, settingActivity.getString(R.string.personal_signature), settingActivity.getString(R.string.cancel_the_micro_signicrto_clear));
        // Confirmation handling is delegated to a PermissionConfirmDispatcher bound to this
        // activity with the argument 7; its behaviour lives in that class, not here.
        confirmDialog.listener = new PermissionConfirmDispatcher(settingActivity, 7);
    }
}

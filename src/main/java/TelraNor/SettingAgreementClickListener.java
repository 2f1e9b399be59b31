/*
 * Handles a click by mode. Mode 0 creates a CodeDialog for the held activity and shows it. Any
 * other mode starts the agreement page and returns from inside the switch.
 */
package TelraNor;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bralarix.cn.ui.mine.view.AgreementActivity;
import com.bralarix.cn.ui.mine.view.SettingActivity;
import com.bralarix.cn.widget.dialog.CodeDialog;

public final class SettingAgreementClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    // 0 shows the code dialog, anything else opens the agreement page
    public final int mode;

    public SettingAgreementClickListener(SettingActivity activity, int n) {
        this.mode = n;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            default: {
                Context context = this.activity;
                context.startActivity(new Intent(context, AgreementActivity.class));
                return;
            }
            case 0: 
        }
        SettingActivity settingActivity = this.activity;
        // Reached only for mode 0; a new dialog is created on each click rather than reused.
        new CodeDialog(settingActivity).showDialog();
    }
}

/*
 * Sends a click to either the about page or the privacy page, depending on the mode fixed at
 * construction; both are started with an explicit Intent that uses the held activity as the
 * Context.
 */
package TelraNor;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bralarix.cn.ui.mine.view.AboutActivity;
import com.bralarix.cn.ui.mine.view.PrivateActivity;
import com.bralarix.cn.ui.mine.view.SettingActivity;

public final class AboutPrivacyClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    // 0 opens the about page, anything else opens the privacy page
    public final int mode;

    public AboutPrivacyClickListener(SettingActivity activity, int n) {
        this.mode = n;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            default: {
                Context context = this.activity;
                context.startActivity(new Intent(context, PrivateActivity.class));
                return;
            }
            case 0: 
        }
        Context context = this.activity;
        // Only mode 0 reaches this point, because the default branch returns before the switch
        // ends.
        context.startActivity(new Intent(context, AboutActivity.class));
    }
}

/*
 * Handles a click by mode. Mode 0 finishes the held activity. Any other mode fires an ACTION_VIEW
 * intent for a fixed web address, so the system picks the app that opens it.
 */
package TelraNor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bralarix.cn.ui.mine.view.SettingActivity;

public final class SettingFeedbackClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    // 0 closes the page, anything else opens the customer service link
    public final int mode;

    public SettingFeedbackClickListener(SettingActivity activity, int n) {
        this.mode = n;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            default: {
                Context context = this.activity;
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(("https://support.example/contact?_type=wpa&qidian=true"))));
                return;
            }
            case 0: 
        }
        Activity activity = this.activity;
        // Only mode 0 gets here, since the default branch returns after starting the view intent.
        activity.finish();
    }
}

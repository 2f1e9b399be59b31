/*
 * Click handler for the login screen's links. It keeps the LoginActivity and a kind fixed at
 * construction, and onClick switches on that kind.
 */
package login;

import android.content.Intent;
import android.view.View;

import com.bralarix.cn.ui.auth.LoginActivity;
import com.bralarix.cn.ui.mine.view.PrivateActivity;

/**
 * Login screen links: kind 0 closes the screen, kind 1 opens the privacy policy.
 */
public final class AuthClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final int kind;

    public AuthClickListener(LoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                return;
            // Every kind other than 0 lands here, not only 1, and opens PrivateActivity on top of
            // the still-open login screen.
            default:
                activity.startActivity(new Intent(activity, PrivateActivity.class));
                return;
        }
    }
}

package observer;

import androidx.lifecycle.Observer;

import com.bralarix.cn.ui.auth.LoginActivity;

/**
 * The "login" event on the login screen: once signed in (for example through the phone screen
 * above it), the login screen closes too.
 */
public final class LoginObserver implements Observer<Object> {
    public final LoginActivity activity;
    public final int kind;

    public LoginObserver(LoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        if (Boolean.TRUE.equals(value)) {
            activity.finish();
        }
    }
}

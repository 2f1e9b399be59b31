/*
 * Shows the application's login-out dialog when run. The constructor's type picks a switch branch,
 * but both branches make the same call.
 */
package app.tasks;

import com.bralarix.MainApplication;

public final class LoginOutRunnable implements Runnable {

    public final int type;

    public LoginOutRunnable(int i) {
        this.type = i;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                MainApplication.instance.showLoginOutDialog();
                return;
            }
            default: {
                MainApplication.instance.showLoginOutDialog();
                return;
            }
        }
    }
}

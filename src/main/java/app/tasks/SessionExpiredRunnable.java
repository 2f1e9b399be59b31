/*
 * Runnable that asks the application instance to show its login-out dialog.
 */
package app.tasks;

import com.bralarix.MainApplication;

public final class SessionExpiredRunnable implements Runnable {
    @Override
    public final void run() {
        MainApplication.instance.showLoginOutDialog();
    }
}

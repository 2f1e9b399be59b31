package login;

import com.bralarix.cn.ui.auth.AccountLoginActivity;

/**
 * One second of the SMS countdown: shows the next count ("N秒后重发") on the send button.
 */
public final class CountdownRunnable implements Runnable {
    public final AccountLoginActivity activity;
    public final int count;

    public CountdownRunnable(AccountLoginActivity activity, int count) {
        this.activity = activity;
        this.count = count;
    }

    @Override
    public final void run() {
        if (!activity.isFinishing()) {
            activity.startCountdown(count - 1);
        }
    }
}

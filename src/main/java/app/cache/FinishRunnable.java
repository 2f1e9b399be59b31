/*
 * Wraps an Activity so that finishing it can be handed around as a Runnable and run later.
 */
package app.cache;

import android.app.Activity;

/**
 * 描述：结束指定的Activity
 */
public final class FinishRunnable implements Runnable {
    public final Activity activity;

    public FinishRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.finish();
    }
}

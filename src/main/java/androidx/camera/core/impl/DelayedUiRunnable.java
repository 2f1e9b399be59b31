package androidx.camera.core.impl;

import com.bralarix.cn.ui.SplashActivity;

/** Posted work on {@code target}; {@code kind} picks the branch. */
public final class DelayedUiRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedUiRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                // The splash waited 400 ms for the OAID; try navigating again.
                ((SplashActivity) target).navigateNext();
                return;
            default:
                // ImageResultListActivity without VIP: save and share the page as a screenshot.
                new SaveResultScreenshotRunnable(target, 4).run();
                return;
        }
    }
}

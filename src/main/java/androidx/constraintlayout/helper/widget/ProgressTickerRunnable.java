package androidx.constraintlayout.helper.widget;

import android.os.Handler;

import com.bralarix.cn.ui.home.image.ImageChooseListActivity;
import com.bralarix.cn.ui.home.view.MakeProgressActivity;

/**
 * Ticker run on its own thread: about once a second it sends message 1 to the screen's handler,
 * while the screen keeps it going (kind 5 the result-choice blink, kind 7 the progress bar).
 */
public final class ProgressTickerRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ProgressTickerRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        while (true) {
            Handler handler;
            if (kind == 5) {
                ImageChooseListActivity activity = (ImageChooseListActivity) target;
                if (!activity.active) {
                    return;
                }
                handler = activity.handler;
            } else {
                MakeProgressActivity activity = (MakeProgressActivity) target;
                if (!activity.progressRunning) {
                    return;
                }
                handler = activity.progressHandler;
            }
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
            handler.sendEmptyMessage(1);
        }
    }
}

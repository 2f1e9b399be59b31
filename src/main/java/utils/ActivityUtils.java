package utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.concurrent.ComputationPool;
import manager.AppManager;

/**
 * 后台线程池与主线程 Handler，以及从 Activity 栈中关闭页面。
 */
public final class ActivityUtils {

    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static final ExecutorService executor =
            Executors.newCachedThreadPool(new ComputationPool.ComputationThreadFactory());

    public static void runInBackground(Runnable runnable) {
        executor.execute(runnable);
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    /**
     * 关闭栈中除 keep 之外的所有 Activity。
     */
    public static void finishOthers(Activity keep) {
        if (AppManager.activityStack == null) {
            return;
        }
        for (Activity activity : new ArrayList<>(AppManager.activityStack)) {
            if (activity != keep) {
                activity.finish();
            }
        }
    }
}

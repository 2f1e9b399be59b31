/*
 * Static helpers built around a main-looper Handler and a cached thread pool, which back
 * runOnUiThread and runInBackground. finishOthers closes activities listed in
 * AppManager.activityStack. getActivity unwraps ContextWrapper chains, with an optional fallback
 * to App's held activity reference. getString2 formats resources through App.context.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.StringRes;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.concurrent.ComputationPool;

import app.core.App;
import manager.AppManager;

public final class ActivityUtils {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static final ExecutorService executor =
            Executors.newCachedThreadPool(new ComputationPool.ComputationThreadFactory());

    public static void runInBackground(Runnable runnable) {
        executor.execute(runnable);
    }

    public static void runOnUiThread(Runnable runnable) {
        // On the main thread the runnable runs synchronously before this returns; from any other
        // thread it is posted and runs later.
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
        // Looping over a copy keeps changes made to the stack while activities finish from
        // disturbing the iteration.
        for (Activity activity : new ArrayList<>(AppManager.activityStack)) {
            if (activity != keep) {
                activity.finish();
            }
        }
    }

    public static Activity getActivity(Context context,boolean isGetActivityRefWhenContextIsNull) {
        if (context instanceof Activity) return (Activity) context;
        //防错措施
        int tryCount = 0;
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            } else {
                // The count is checked before each unwrap, so up to 21 getBaseContext calls are
                // made before giving up.
                if (tryCount > 20) { //最多循环20层,防止出现ContextWrapper循环嵌套导致死循环
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
                tryCount++;
            }
        }
        Activity activity = null;
        // Reached when no Activity was found. The result is null without the flag, or when the
        // held reference is null or cleared.
        if (isGetActivityRefWhenContextIsNull) {
            Reference activityRef = App.ActivityRefHolder.INSTANCE.activityRef;
            if (activityRef != null) {
                activity = (Activity) activityRef.get();
            }
        }
        return activity;
    }

    public static String getString2(@StringRes int strRes, Object... formatArgs) {
        // An id of 0 gives null, whereas a failed lookup or format gives an empty string.
        if (strRes == 0) return null;
        try {
            return App.context.getResources().getString(strRes, formatArgs);
        } catch (Exception e) {
            return "";
        }
    }

}

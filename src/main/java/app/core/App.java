/*
 * Static slots shared across the app: a Context and, through one holder instance, a Reference to
 * the current Activity.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.Reference;

/**
 * 应用级 Context（MainApplication.onCreate 赋值）与当前 Activity 的引用。
 */
public final class App {

    public static Context context;

    public static final class ActivityRefHolder {
        public static final ActivityRefHolder INSTANCE = new ActivityRefHolder();

        /**
         * Read through get(), which may return null.
         */
        public Reference<Activity> activityRef;
    }
}

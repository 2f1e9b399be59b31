package manager;

import android.app.Activity;

import java.util.Stack;

/**
 * 已创建未销毁的 Activity 栈，由 BaseActivity 在 onCreate/onDestroy 中维护。
 */
public final class AppManager {

    public static Stack<Activity> activityStack;

    private static final AppManager INSTANCE = new AppManager();

    public static AppManager getInstance() {
        return INSTANCE;
    }
}

/*
 * Starts the login, main and VIP screens, each with a plain Intent that carries no extras.
 */
package navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bralarix.cn.ui.MainActivity;
import com.bralarix.cn.ui.auth.LoginActivity;
import com.bralarix.cn.ui.mine.view.VipActivity;

import manager.AppManager;

/**
 * 页面跳转：登录页、首页、会员页。context 为空时从栈顶 Activity 启动。
 */
public final class Navigator {

    public static void startLoginActivity(Context context) {
        startActivity(context, LoginActivity.class);
    }

    public static void startMainActivity(Context context) {
        startActivity(context, MainActivity.class);
    }

    public static void startVipActivity(Context context) {
        startActivity(context, VipActivity.class);
    }

    public static void startActivity(Context context, Class<? extends Activity> cls) {
        // With no context given, the activity on top of AppManager's stack starts the screen. If
        // that stack is empty, peek throws EmptyStackException.
        if (context == null) {
            context = AppManager.activityStack.peek();
        }
        context.startActivity(new Intent(context, cls));
    }
}

/*
 * Sets up app-wide state when the process starts and keeps it while the app runs. Before onCreate,
 * multidex is installed, and a static block sets the pull-to-refresh defaults. onCreate stores the
 * singleton, the shared context and the preferences, then runs the third-party SDK setup only once
 * the user has accepted the privacy terms. initThirdPartySdks can also be called later and guards
 * its one-time steps with flags. The activity lifecycle callbacks count started activities, so the
 * app can tell when it comes back from the background and reopen the splash screen.
 */
package com.bralarix;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import storage.SpHelper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import ad.AdCustomController;
import ad.AdSdkState;
import ad.AdStartCallback;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.data.sp.UserDataSp;
import com.bralarix.cn.ui.SplashActivity;
import com.bralarix.cn.ui.mine.view.CustomerActivity;
import com.bralarix.cn.ui.mine.view.VipActivity;
import com.bralarix.cn.widget.loading.LoginOutDialog;

import deviceid.DeviceIdInit;
import deviceid.DeviceIdProvider;

import wechat.WeChatLogin;

/**
 * 应用初始化（Application 生命周期、存储初始化、全局服务注册）
 * 第三方SDK初始化
 */
public class MainApplication extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * Assigned in onCreate and null before that; initThirdPartySdks reads it, so it must not run
     * earlier.
     */
    public static MainApplication instance;
    public LoginOutDialog loginOutDialog;
    /**
     * The number of activities started but not yet stopped; zero means no activity is visible.
     */
    public int startedActivityCount = 0, launchCount;
    static {
        // Runs when the class loads, before any SmartRefreshLayout exists, so every layout without
        // its own header or footer gets the classic ones.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }
    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed here, before onCreate, so that classes in secondary dex files can load during
        // startup.
        MultiDex.install(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        app.core.App.context = this;
        // Mode 0 is MODE_PRIVATE, so the file can only be read by this app.
        SpHelper.preferences = getSharedPreferences("cameraPreferences", 0);
        registerActivityLifecycleCallbacks(this);
        if (UserDataSp.isPrivacyAgree()) {
            initThirdPartySdks();
        }
    }

    /**
     * 初始化第三方SDK
     * 用户已同意隐私协议时调用
     */
    public static void initThirdPartySdks() {
        MainApplication application = instance;
        // 初始化设备标识（双重检查，只执行一次）
        if (!DeviceIdInit.initialized) {
            synchronized (DeviceIdInit.class) {
                if (!DeviceIdInit.initialized) {
                    if (application != null) {
                        // The shared provider is given the application before its ID is read, and
                        // a fetch is started only when no stored ID is found.
                        DeviceIdProvider provider = DeviceIdProvider.Holder.instance;
                        provider.application = application;
                        if (TextUtils.isEmpty(DeviceIdProvider.getDeviceId(application))) {
                            DeviceIdProvider.fetchDeviceId(application, provider);
                        }
                    }
                    // Set even when application is null, so the device ID step is not tried again
                    // after that.
                    DeviceIdInit.initialized = true;
                }
            }
        }
        // 初始化 bugly
        CrashReport.initCrashReport(instance, "YOUR_BUGLY_APP_ID", false);

        // 初始化 wechat
        WeChatLogin.appId = "YOUR_WECHAT_APP_ID";
        (WeChatLogin.api = WXAPIFactory.createWXAPI(instance,
                "YOUR_WECHAT_APP_ID", true)).registerApp("YOUR_WECHAT_APP_ID");
        // 初始化 QQ
        Tencent.createInstance("YOUR_QQ_APP_ID", instance, instance.getPackageName() + ".fileprovider");
        AccountSp.setOpenAdView(true);
        if (AccountSp.isOpenAdView()) {
            // 初始化广告SDK（只执行一次）
            if (!AdSdkState.initialized) {
                // The flag is set right after init and before start, so a later call skips both.
                TTAdSdk.init(instance,
                        new TTAdConfig.Builder().appId("YOUR_AD_APP_ID").titleBarTheme(1).allowShowNotify(true).debug(false)
                        .directDownloadNetworkType(4).supportMultiProcess(true)
                        .customController(new AdCustomController()).build());
                AdSdkState.initialized = true;
                TTAdSdk.start(new AdStartCallback());
            }
        }
    }

    /**
     * 显示“账号已退出”对话框
     */
    public final void showLoginOutDialog() {
        // Created lazily once and then reused for every later call.
        if (loginOutDialog == null) {
            loginOutDialog = new LoginOutDialog(this);
        }
        // Checked first so that repeated logout events do not stack a second popup on the one
        // already shown.
        if (!loginOutDialog.isShowing()) {
            loginOutDialog.showPopupWindow();
        }
    }

    @Override
    public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    /**
     * @param activity the activity whose state is being checked
     * @description 检测应用是否在前台运行
     */
    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
        // Android starts the next activity before it stops the previous one, so the count stays
        // above zero while moving between screens and only reaches zero after the app was hidden.
        // Example: press Home (1 to 0), reopen a non-VIP screen (0), and the splash screen is
        // launched.
        if (startedActivityCount == 0) {
            if (!(activity instanceof SplashActivity) && !(activity instanceof VipActivity) && !(activity instanceof CustomerActivity)) {
                if (!AccountSp.isVipAvailable()) {
                    // 后台返回前台时重新打开开屏页
                    Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
                    intent.putExtra("backToApp", true); // 表明是后台返回前台的情况
                    // Needed because the intent is started from the application context, which has
                    // no task of its own.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 设置Intent的标志位
                    startActivity(intent); // 启动SplashActivity
                }
            }
        }
        // Incremented after the check, so the check sees the count from before this start.
        startedActivityCount++; // 增加计数

    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {
        // Paired with the increment in onActivityStarted, which keeps the count balanced.
        startedActivityCount--;
    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {

    }
}

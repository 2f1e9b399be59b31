/*
 * Runs the splash screen: loads app configuration through the model, then either shows the privacy
 * dialog or starts the splash-ad decision. loadSplashAd moves straight on unless the VIP feature
 * and ad view are both enabled and the user is not VIP; in that case it requests an ad, and
 * SplashCallback moves on when the ad closes. navigateNext waits for a stored OAID, fills in the
 * user agent, IMEI and Android ID the first time each is missing, and opens either VipActivity on
 * first launch or the main screen. The device identifiers are cached in static DeviceIdCache
 * fields guarded by the class object of DeviceIdCache.
 */
package com.bralarix.cn.ui;

import ad.AdSdkState;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.core.impl.DelayedUiRunnable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bralarix.cn.base.BaseActivity;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.data.sp.UserDataSp;
import com.bralarix.cn.databinding.ActivitySplashBinding;
import com.bralarix.cn.ui.auth.model.UserDataModel;
import com.bralarix.cn.ui.mine.view.VipActivity;

import java.lang.ref.WeakReference;

import app.dialog.PrivacyPolicyDialog;

import app.ui.callback.SplashAdCallback;

import contract.SplashView;
import contract.SplashModel;

import deviceid.DeviceIdCache;
import deviceid.DeviceIdProvider;

import navigation.Navigator;

/**
 * The lint suppression covers declaring a custom activity as the launch splash screen.
 */
@SuppressLint("CustomSplashScreen")
public class SplashActivity extends BaseActivity implements SplashView {

    /**
     * Despite its name this field holds the SplashModel set by bindModel; init calls loadAppConfig
     * on it.
     */
    public SplashModel view;
    public ActivitySplashBinding binding;
    public TTAdNative adNative;
    /**
     * True when the intent asks to return to the app; navigateNext then only closes this screen.
     */
    public boolean backToApp;
    /**
     * Bound to the main looper, so delayed retries run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String pendingText = "";
    public int retryCount = 0;

    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public final void initListener() {

    }


    public final void bindModel(Object model) {
        this.view = (SplashModel) model;
    }

    @Override
    public final void initData() {
        // The UserDataModel gets this activity as its view, then bindModel casts it to
        // SplashModel, which throws if it does not implement that interface.
        UserDataModel userDataModel = new ViewModelProvider(this).get(UserDataModel.class);
        userDataModel.view = this;
        bindModel(userDataModel);

        // Defaults to false when the extra is missing, which gives the normal launch path.
        backToApp = getIntent().getBooleanExtra("backToApp", false);
    }

    @Override
    public final void initView() {
        // Inflated with no parent; the root is attached only after every required child has been
        // checked.
        View view = getLayoutInflater().inflate(2131427380, null, false);
        // 依次查找必需的控件，缺少时报出对应的ID
        int missingId = 2131231557;
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131231557);
        if (adContainer != null) {
            missingId = 2131231558;
            if ((FrameLayout) ViewBindings.findChildViewById(view, 2131231558) != null) {
                missingId = 2131231559;
                if ((ImageView) ViewBindings.findChildViewById(view, 2131231559) != null) {
                    missingId = 2131231560;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131231560);
                    if (linearLayout != null) {
                        missingId = 2131231796;
                        if ((TextView) ViewBindings.findChildViewById(view, 2131231796) != null) {
                            missingId = 2131231833;
                            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131231833) != null) {
                                missingId = 2131231840;
                                // This child may be any view type; only its presence is checked.
                                if (ViewBindings.findChildViewById(view, 2131231840) != null) {
                                    ConstraintLayout rootView = (ConstraintLayout) view;
                                    // Only adContainer and the LinearLayout are kept in the
                                    // binding; the other children are just checked for presence.
                                    binding = new ActivitySplashBinding(rootView, adContainer, linearLayout);
                                    setContentView(rootView);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void init() {
        AccountSp.getAppStartCount("splash");
        // Configuration loading continues through the SplashView callback onConfigLoaded.
        view.loadAppConfig();
    }

    @Override
    public final void onConfigLoaded() {
        // Without a recorded privacy agreement the dialog is created with a listener bound to this
        // activity, and the ad flow is not started here.
        if (!UserDataSp.isPrivacyAgree()) {
            new PrivacyPolicyDialog(SplashActivity.this, new SplashActivityListener(this));
        } else {
            loadSplashAd();
        }
    }

    @Override
    public final LifecycleOwner getLifecycleOwner() {
        return this;
    }

    public final void loadSplashAd() {
        // Three gates are checked in order, and failing any one of them skips the ad. An ad is
        // requested only when VIP is on, the ad view is on and the user is not VIP.
        if (!AccountSp.isOpenVip()) {
            // 没开vip功能，直接进入主页
            navigateNext();
            return;
        }

        if (!AccountSp.isOpenAdView()) {
            // 没开vip广告，直接进入主页
            navigateNext();
            return;
        }

        if (!AccountSp.isVipAvailable()) {
            // 非vip，展示广告
            TTAdManager manager = AdSdkState.initialized ? TTAdSdk.getAdManager() : null;
            if (manager == null) {
                navigateNext();
                return;
            }
            adNative = manager.createAdNative(SplashActivity.this);
            if (adNative == null) {
                navigateNext();
                return;
            }

            // The accepted sizes are the container's current pixel size, read at call time; before
            // layout those values are 0.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId("YOUR_SPLASH_AD_CODE_ID")
                    .setExpressViewAcceptedSize(binding.adContainer.getWidth(), binding.adContainer.getHeight())
                    .setImageAcceptedSize(binding.adContainer.getWidth(), binding.adContainer.getHeight())
                    .build();

            // The callback holds this activity only through a WeakReference and receives the
            // container so it can clear it after the ad.
            SplashAdCallback listener = new SplashAdCallback(SplashActivity.this, new SplashCallback(this, binding.adContainer));
            // The last argument is the load timeout in milliseconds, here 3000.
            adNative.loadSplashAd(adSlot, listener, 3000);

        } else {
            // vip用户，直接进入主页
            navigateNext();
        }
    }

    /**
     * 跳转到下一页
     */
    public final void navigateNext() {
        // The class object of DeviceIdCache is the shared monitor for both the IMEI and Android ID
        // caches.
        Class<DeviceIdCache> lock = DeviceIdCache.class;
        // 从后台返回时直接关闭
        if (backToApp) {
            finish();
            return;
        }

        // 获取oaid
        boolean oaidComplete = true;
        String oaid = UserDataSp.getDeviceOAID();
        if (TextUtils.isEmpty(oaid)) {
            // With no OAID stored yet, a delayed runnable is posted after 400 ms and this call
            // stops before any identifier or navigation work; that work happens only on a later
            // call that finds a stored OAID.
            handler.postDelayed(new DelayedUiRunnable(this, 3), 400);
            oaidComplete = false;
        }

        // oaid为空时延迟处理，此处结束
        if (!oaidComplete) {
            return;
        }

        // 获取userAgent
        if (TextUtils.isEmpty(UserDataSp.getWebViewUA())) {
            // The WebView is created only to read the default user agent and is destroyed right
            // away.
            Context applicationContext = getApplicationContext();
            String userAgent = "";
            try {
                WebView webView = new WebView(applicationContext);
                userAgent = webView.getSettings().getUserAgentString();
                webView.destroy();
            } catch (Exception e) {
                // WebView不可用时保留空的userAgent
            }
            // An empty value is stored when WebView fails, so the isEmpty check stays true and the
            // lookup is tried again on the next call.
            UserDataSp.setWebViewUA(userAgent);
        }

        // 获取imei
        if (TextUtils.isEmpty(UserDataSp.getIMEI())) {
            Context applicationContext = getApplicationContext();
            // The check is made outside and again inside the lock, so the provider is queried once
            // even if two threads arrive together, and the lock is taken only while the cache is
            // empty.
            if (DeviceIdCache.imei == null) {
                synchronized (lock) {
                    if (DeviceIdCache.imei == null) {
                        DeviceIdCache.imei = DeviceIdProvider.getImei(applicationContext);
                    }
                }
            }
            // A null result is replaced with an empty string, so setIMEI never gets null; an empty
            // value makes this block run again next time.
            if (DeviceIdCache.imei == null) {
                DeviceIdCache.imei = "";
            }
            UserDataSp.setIMEI(DeviceIdCache.imei);
        }

        // 获取androidID
        if (TextUtils.isEmpty(UserDataSp.getAndroidID())) {
            Context applicationContext = getApplicationContext();
            if (DeviceIdCache.androidId == null) {
                synchronized (lock) {
                    if (DeviceIdCache.androidId == null) {
                        String androidId = "";
                        if (applicationContext != null) {
                            // Reads Settings.Secure "android_id"; a null value or the excluded
                            // constant leaves androidId as an empty string.
                            String value = Settings.Secure.getString(applicationContext.getContentResolver(),
                                    "android_id");
                            // 排除模拟器等设备上的固定无效值
                            if (value != null && !"9774d56d682e549c".equals(value)) {
                                androidId = value;
                            }
                        }
                        DeviceIdCache.androidId = androidId;
                    }
                }
            }
            if (DeviceIdCache.androidId == null) {
                DeviceIdCache.androidId = "";
            }
            UserDataSp.setAndroidID(DeviceIdCache.androidId);
        }

        // 跳转页面
        if (com.bralarix.cn.data.sp.AccountSp.getFirstEnter()) {
            // The flag is cleared before VipActivity starts, so only the first run after install
            // goes there and later runs go to the main screen.
            AccountSp.setFirstEnter(false);
            startActivity(new Intent(SplashActivity.this, VipActivity.class));
        } else {
            Navigator.startMainActivity(SplashActivity.this);
        }
        // Finishing keeps the splash screen out of the back stack on both paths.
        finish();
    }

    /**
     * A static nested class, so a pending ad callback does not keep an implicit reference to the
     * activity; the activity is reached through activityRef.
     */
    public static final class SplashCallback implements CSJSplashAd.SplashAdListener {

        public WeakReference<SplashActivity> activityRef;
        public final ViewGroup container;

        public SplashCallback(SplashActivity activity, FrameLayout container) {
            this.activityRef = new WeakReference<>(activity);
            this.container = container;
        }

        @Override
        public final void onSplashAdShow(CSJSplashAd csjSplashAd) {

        }

        @Override
        public final void onSplashAdClick(CSJSplashAd csjSplashAd) {
        }

        @Override
        public final void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
            // If the activity has already been collected, the close event is dropped; otherwise
            // the ad views are cleared before moving on.
            if (activityRef.get() != null) {
                if (container != null) {
                    container.removeAllViews();
                }
                SplashActivity activity = activityRef.get();
                // Closing the ad is the only path in this callback that continues the splash flow;
                // show and click do nothing.
                activity.navigateNext();
            }
        }
    }
}

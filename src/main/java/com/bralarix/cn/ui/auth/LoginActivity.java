/*
 * Main login screen offering third-party sign-in. It builds its views by hand, wires click
 * dispatchers and a "login" event-bus observer, and hands login results to an AuthModel presenter
 * through the AuthView callbacks. initView must run before initListener because the listeners read
 * binding. startHuaweiLogin launches HMS account sign-in with request code 8888. onActivityResult
 * picks that code up, extracts the authorization code and passes it to the presenter, while the
 * Tencent request codes are forwarded to the Tencent SDK.
 */
package com.bralarix.cn.ui.auth;

import common.EventBus;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.request.AccountAuthParamsHelper;
import com.huawei.hms.support.account.result.AuthAccount;
import com.luck.picture.lib.ScreenClickDispatcher;
import com.luck.picture.lib.adapter.ButtonClickDispatcher;
import com.tencent.tauth.Tencent;
import com.bralarix.cn.base.BaseActivity;
import com.bralarix.cn.databinding.ActivityLoginBinding;
import com.bralarix.cn.ui.auth.model.AuthModel;

import selection.ClickDispatcher;

import login.AuthClickListener;
import login.AuthPresenter;
import login.AuthView;

import observer.LoginObserver;

import ZalteVik.DeviceIdHelper;

/**
 * 登录页
 */
public class LoginActivity extends BaseActivity implements AuthView {
    public ActivityLoginBinding binding;
    public final static int defaultCode = 0;
    public AuthPresenter model;

    public boolean agreementChecked = false;

    /**
     * 初始化数据
     */
    @Override
    public final void initData() {
        // Uses the same activity-scoped AuthModel pattern as the account screen: the cached
        // instance gets its view pointed at this activity on every initData.
        AuthModel viewModel = new ViewModelProvider(this).get(AuthModel.class);
        viewModel.view = this;
        this.setModel(viewModel);
    }

    /**
     * 初始化事件
     */
    @Override
    public final void initListener() {
        // Subscribes to the "login" channel with this activity as lifecycle owner, so observation
        // is bound to this screen's lifecycle.
        EventBus.Holder.INSTANCE.with("login")
                .observe(this, new LoginObserver(this, 1));

        // All views come from binding, which initView assigns; calling this first would throw
        // NullPointerException.
        binding.backImage.setOnClickListener(new AuthClickListener(this, 0));

        binding.logoImage.setOnClickListener(new ScreenClickDispatcher(this, 5));

        binding.dividerView.setOnClickListener(new com.luck.picture.lib.camera.view.WidgetClickDispatcher(this, 4));

        // The form container starts hidden. The click listener set on it below stays attached but
        // receives no taps while it is GONE.
        binding.formLayout.setVisibility(View.GONE);

        binding.loginButton.setOnClickListener(new ClickDispatcher(this, 4));

        binding.footerView.setOnClickListener(new ButtonClickDispatcher(this, 4));

        // 表单容器点击
        binding.formLayout.setOnClickListener(new com.luck.picture.lib.adapter.ClickDispatcher(this, 6));

        // 注册文字点击
        binding.registerText.setOnClickListener(new com.luck.picture.lib.camera.ClickDispatcher(this, 6));

        // 忘记文字点击
        binding.forgotText.setOnClickListener(new AuthClickListener(this, 1));
    }

    public final void startHuaweiLogin() {
        // Requests an authorization code on top of the default sign-in parameters. 8888 must match
        // the request code checked in onActivityResult, or the result is never handled.
        startActivityForResult(AccountAuthManager.getService(this, new AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM).setAuthorizationCode().createParams()).getSignInIntent(), 8888);
    }

    /**
     * 初始化View
     */
    @Override
    public final void initView() {
        // Uses the same hand-written binding as the account screen: id tracks the lookup in
        // progress, so a missing child is named in the exception.
        View root = getLayoutInflater().inflate(2131427371, null, false);
        // 逐个查找必需的子视图, 缺失时抛出异常
        int id = 2131231153;
        ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(root, 2131231153);
        if (imageView1 != null) {
            id = 2131231174;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(root, 2131231174);
            if (imageView2 != null) {
                id = 2131231187;
                ShapeLinearLayout shapeLayout1 = (ShapeLinearLayout) ViewBindings.findChildViewById(root, 2131231187);
                if (shapeLayout1 != null) {
                    id = 2131231216;
                    ShapeLinearLayout shapeLayout2 = (ShapeLinearLayout) ViewBindings.findChildViewById(root,
                            2131231216);
                    if (shapeLayout2 != null) {
                        id = 2131231687;
                        ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(root, 2131231687);
                        if (shapeTextView != null) {
                            id = 2131231688;
                            TextView textView1 = (TextView) ViewBindings.findChildViewById(root, 2131231688);
                            if (textView1 != null) {
                                id = 2131231766;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(root, 2131231766);
                                if (textView2 != null) {
                                    id = 2131231832;
                                    View view = ViewBindings.findChildViewById(root, 2131231832);
                                    if (view != null) {
                                        LinearLayout rootLayout = (LinearLayout) root;
                                        // The views go to the binding in lookup order. The root
                                        // must be a LinearLayout or the cast throws
                                        // ClassCastException.
                                        binding = new ActivityLoginBinding(rootLayout, imageView1, imageView2,
                                                shapeLayout1, shapeLayout2, shapeTextView, textView1, textView2, view);
                                        setContentView(rootLayout);

                                        // 宽度填充屏幕
                                        Window window = getWindow();
                                        // Zero decor padding plus a window width equal to the
                                        // display's pixel width lets the content span the whole
                                        // screen width.
                                        window.getDecorView().setPadding(0, 0, 0, 0);
                                        WindowManager.LayoutParams params = window.getAttributes();
                                        params.width = getResources().getDisplayMetrics().widthPixels;
                                        window.setAttributes(params);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null. id then holds that view's id; for example, it
        // holds the second ShapeLinearLayout's id if the first was found but the second was not.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public final void setModel(Object model) {
        // Throws ClassCastException unless the object implements AuthPresenter.
        this.model = (AuthPresenter) model;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // QQ 回调
        if (requestCode == 11101) {
            // Both Tencent request codes are handed to the Tencent SDK unchanged with a null
            // listener.
            Tencent.onActivityResultData(requestCode, resultCode, data, null);

        } else if (requestCode == 10103) {
            Tencent.onActivityResultData(requestCode, resultCode, data, null);

        }

        // 华为帐号登录结果
        if (requestCode == 8888) {
            Task<AuthAccount> task = AccountAuthManager.parseAuthResultFromIntent(data);
            if (task.isSuccessful()) {
                AuthAccount authAccount = task.getResult();
                String authorizationCode = authAccount.getAuthorizationCode();
                // On success a loading indicator is shown and the authorization code goes to the
                // presenter; hideLoading is the AuthView callback that dismisses it.
                DeviceIdHelper.showLoading(this);

                model.loginWithWechatCode(authorizationCode);
            } else {
                // On failure the loading indicator is dismissed in case it is showing, then a
                // short failure toast is shown.
                DeviceIdHelper.dismissLoading();
                DeviceIdHelper.showShortToast("登录失败");
                ApiException error = (ApiException) task.getException();
                error.getStatusCode();
            }
        }
    }

    @Override
    public final void showMessage(String message) {
        showToast(message);
    }

    @Override
    public final void hideLoading() {
        // Dismisses the loading indicator shown by onActivityResult.
        DeviceIdHelper.dismissLoading();
    }

    @Override
    public final Activity getHostActivity() {
        // Returns this so the presenter can use the activity and its lifecycle through AuthView.
        return this;
    }

    @Override
    public final LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public final void init() {
    }
}

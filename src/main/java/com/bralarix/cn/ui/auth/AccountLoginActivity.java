/*
 * Phone login screen that builds its view tree by hand, binds it to an AuthModel presenter and
 * hears back from it through the AuthView callbacks. initView inflates the layout, checks each
 * required child and stores them in binding. initListener then attaches click dispatchers to those
 * views, so initView has to run first. initData fetches the activity-scoped AuthModel and points
 * its view back at this activity. startCountdown drives the resend-code label one second at a time
 * through the shared ActivityUtils handler.
 */
package com.bralarix.cn.ui.auth;

import util.ActivityUtils;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.luck.picture.lib.ScreenClickDispatcher;
import com.luck.picture.lib.adapter.ButtonClickDispatcher;
import com.bralarix.cn.base.BaseActivity;
import com.bralarix.cn.databinding.ActivityAccountLoginBinding;
import com.bralarix.cn.ui.auth.model.AuthModel;

import selection.ClickDispatcher;

import login.AuthPresenter;
import login.AuthView;
import login.CountdownRunnable;

import ZalteVik.DeviceIdHelper;

/**
 * 账号登录页
 */
public class AccountLoginActivity extends BaseActivity implements AuthView {
    public ActivityAccountLoginBinding binding;
    public final static int defaultCode = 0;
    public AuthPresenter model;

    public String phoneNumber;

    public String verifyCode;

    public boolean agreementChecked = false;

    @Override
    public final void init() {
    }

    @Override
    public final void initData() {
        // ViewModelProvider returns the same AuthModel for this activity across configuration
        // changes, so its view reference is reset here each time to the current activity instance.
        AuthModel viewModel = new ViewModelProvider(this).get(AuthModel.class);
        viewModel.view = this;
        this.setModel(viewModel);
    }

    public final void setModel(Object model) {
        // The passed object must implement AuthPresenter; anything else fails here with
        // ClassCastException.
        this.model = (AuthPresenter) model;
    }

    @Override
    public final void initListener() {
        // Every listener reads views from binding, which only initView assigns; running this first
        // would throw NullPointerException.
        binding.footerView.setOnClickListener(new ClickDispatcher(this, 3));

        // 返回按钮
        binding.backButton.setOnClickListener(new ButtonClickDispatcher(this, 3));

        // 清除图标点击
        binding.clearImage.setOnClickListener(new com.luck.picture.lib.adapter.ClickDispatcher(this, 5));

        // 忘记密码点击
        binding.forgotPasswordText.setOnClickListener(new com.luck.picture.lib.camera.ClickDispatcher(this, 5));

        // 隐私政策点击
        binding.agreementText.setOnClickListener(new com.luck.picture.lib.camera.view.ViewClickDispatcher(this, 3));

        // 登录按钮点击
        binding.loginButton.setOnClickListener(new ScreenClickDispatcher(this, 4));

        binding.registerText.setOnClickListener(new com.luck.picture.lib.camera.view.WidgetClickDispatcher(this, 3));
    }

    @Override
    public final void initView() {
        // Inflated with no parent; setContentView later attaches it as the whole content.
        View root = getLayoutInflater().inflate(2131427357, null, false);
        // 逐个查找必需的子视图, 缺失时抛出异常
        int id = 2131231065;
        EditText editText1 = (EditText) ViewBindings.findChildViewById(root, 2131231065);
        if (editText1 != null) {
            id = 2131231067;
            EditText editText2 = (EditText) ViewBindings.findChildViewById(root, 2131231067);
            if (editText2 != null) {
                id = 2131231153;
                ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(root, 2131231153);
                if (imageView1 != null) {
                    id = 2131231174;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(root, 2131231174);
                    if (imageView2 != null) {
                        id = 2131231247;
                        // This LinearLayout is only checked for presence; it is not passed to the
                        // binding.
                        if ((LinearLayout) ViewBindings.findChildViewById(root, 2131231247) != null) {
                            id = 2131231688;
                            TextView textView1 = (TextView) ViewBindings.findChildViewById(root, 2131231688);
                            if (textView1 != null) {
                                id = 2131231701;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(root, 2131231701);
                                if (textView2 != null) {
                                    id = 2131231741;
                                    ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(root,
                                            2131231741);
                                    if (shapeTextView != null) {
                                        id = 2131231766;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(root, 2131231766);
                                        if (textView3 != null) {
                                            id = 2131231832;
                                            View view = ViewBindings.findChildViewById(root, 2131231832);
                                            if (view != null) {
                                                LinearLayout rootLayout = (LinearLayout) root;
                                                // Arguments follow the binding constructor's order.
                                                // The cast assumes the layout's root element is a
                                                // LinearLayout and throws ClassCastException
                                                // otherwise.
                                                binding = new ActivityAccountLoginBinding(rootLayout, editText1,
                                                        editText2, imageView1, imageView2, textView1, textView2,
                                                        shapeTextView, textView3, view);
                                                setContentView(rootLayout);

                                                // 宽度填充屏幕
                                                Window window = getWindow();
                                                // Decor padding is cleared first, otherwise it would
                                                // inset the content inside the full-width window.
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
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the last id tried
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }


    @Override
    public final void showMessage(String message) {
        showToast(message);
    }

    @Override
    public final void hideLoading() {
        // Dismisses the loading indicator through the static DeviceIdHelper, the same helper
        // LoginActivity uses to show it.
        DeviceIdHelper.dismissLoading();
    }

    @Override
    public final Activity getHostActivity() {
        // Exposes this activity through AuthView, so the presenter can reach it and its lifecycle
        // without depending on this class.
        return this;
    }

    @Override
    public final LifecycleOwner getLifecycleOwner() {
        return this;
    }

    /**
     * 开始倒计时
     */
    public final void startCountdown(int count) {
        // The label is written before the check, so for a count of 0 or below it is replaced at
        // once. Count 0 leaves "发送验证码" with the label deselected and no further callback. Count 5
        // shows "5秒后重发" and posts a CountdownRunnable carrying 5, which runs after 1000 ms on
        // ActivityUtils.handler.
        binding.registerText.setText(count + "秒后重发");
        if (count <= 0) {
            binding.registerText.setSelected(false);
            binding.registerText.setText("发送验证码");
        }
        if (count > 0) {
            ActivityUtils.handler.postDelayed(new CountdownRunnable(this, count), 1000L);
        }
    }
}

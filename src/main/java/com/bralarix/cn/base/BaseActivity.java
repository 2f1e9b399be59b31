/*
 * Base activity with a fixed startup sequence. Its final onCreate makes the status bar
 * translucent, picks a status-bar style from the API level and device properties, and adds the
 * activity to the shared AppManager.activityStack. It then runs the subclass hooks. Subclasses
 * must implement initView and initListener and may override initParams, initData and init.
 * onDestroy removes the activity from the same stack it was added to.
 */
package com.bralarix.cn.base;

import manager.AppManager;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.Stack;

import app.ui.statusbar.StatusBarUtil;

public abstract class BaseActivity extends AppCompatActivity {

    public void initParams() {}

    public abstract void initView();

    public void initData() {}

    public abstract void initListener();

    public void init() {
    }

    /**
     * TextUtils.isEmpty treats null as empty, so both null and "" show nothing.
     */
    public void showToast(String toast) {
        if (!TextUtils.isEmpty(toast)) {
            Toast.makeText(this, toast, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(0);
        ViewGroup rootView = (ViewGroup) window.findViewById(android.R.id.content);
        // The null guard covers a content root with no child; only an existing child has
        // fitsSystemWindows cleared and insets re-requested.
        View child = rootView.getChildAt(0);
        if (child != null) {
            ViewCompat.setFitsSystemWindows(child, false);
            ViewCompat.requestApplyInsets(child);
        }

        if (Build.VERSION.SDK_INT >= 23) {
            StatusBarUtil.setStatusBarDark(this, 3);
        } else {
            // 是否为 MIUI 系统
            boolean ignore = false;
            // Below API 23 this reads the system build.prop. An IOException is swallowed and
            // leaves ignore false, so control falls through to the next check.
            try (FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"))) {
                Properties prop = new Properties();
                prop.load(in);
                ignore = prop.getProperty("ro.miui.ui.version.code", null) != null
                        || prop.getProperty("ro.miui.ui.version.name", null) != null
                        || prop.getProperty("ro.miui.internal.storage", null) != null;
            } catch (IOException ignored) {

            }
            if (ignore) {
                StatusBarUtil.setStatusBarDark(this, 0);
            } else {
                // 是否有 SmartBar
                boolean hasSmartBar = false;
                try {
                    // getMethod throws rather than returning null when the method is missing, so
                    // this is true exactly when Build declares a public hasSmartBar.
                    hasSmartBar = Build.class.getMethod("hasSmartBar") != null;
                } catch (Exception ignored) {
                }
                if (hasSmartBar) {
                    StatusBarUtil.setStatusBarDark(this, 1);
                } else {
                    // With neither the properties nor the method found, the status bar is only
                    // tinted light gray.
                    getWindow().setStatusBarColor(Color.LTGRAY);
                }
            }
        }
        AppManager.getInstance();
        // Creates the shared stack if no earlier code has.
        if (AppManager.activityStack == null) {
            AppManager.activityStack = new Stack<>();
        }
        AppManager.activityStack.add(this);
        initParams();
        initView();
        initData();
        initListener();
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppManager.getInstance();
        AppManager.activityStack.remove(this);
    }
}

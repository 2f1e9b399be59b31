/*
 * Centered, untitled dialog that shows an image loaded by Glide from the URL stored in UserDataSp.
 * PreviewImageTarget receives the load result together with this dialog, the image view and the
 * owning activity.
 */
package com.bralarix.cn.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bralarix.cn.R;
import com.bralarix.cn.data.sp.UserDataSp;
import com.bralarix.cn.ui.mine.view.SettingActivity;

import app.dialog.PreviewImageTarget;

/**
 * Customer-service dialog showing the WeChat group QR code; once the code has loaded, its save
 * button appears (PreviewImageTarget).
 */
public final class CodeDialog extends Dialog {
    public final View contentView;

    public CodeDialog(Activity activity) {
        super(activity);
        // The no-title feature is requested before setContentView, since Android rejects feature
        // requests after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the inflated layout's own shape and corners show.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setGravity(Gravity.CENTER);
        // pop_code
        contentView = getLayoutInflater().inflate(2131427559, null);
        setContentView(contentView);
        ImageView codeImage = contentView.findViewById(R.id.iv_code);
        // The activity is cast to SettingActivity, so passing any other activity throws
        // ClassCastException here.
        Glide.with(activity).load(UserDataSp.getWechatCodeUrl())
                .into(new PreviewImageTarget(this, codeImage, (SettingActivity) activity));
    }

    public final void showDialog() {
        show();
    }
}

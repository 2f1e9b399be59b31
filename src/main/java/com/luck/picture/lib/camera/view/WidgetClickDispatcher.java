/*
 * Routes the clicks of login, share, make, task and VIP screens, a banner adapter and two dialogs
 * through one listener: onClick switches on kind and casts target to the class that case expects.
 * Cases exist for kinds 2, 3, 4, 5, 7, 9, 10, 11 and 12; every other kind reaches the default,
 * which passes the clicked view to ExitDialog.handleClick. Case 3 has the most steps: it ignores
 * taps during a countdown, checks the phone field, marks the button, sends the SMS request and
 * starts the countdown.
 */
package com.luck.picture.lib.camera.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.ui.adapter.LocalImgBannerAdapter;
import com.bralarix.cn.ui.auth.AccountLoginActivity;
import com.bralarix.cn.ui.auth.LoginActivity;
import com.bralarix.cn.ui.gallery.view.ShareResultActivity;
import com.bralarix.cn.ui.home.view.MakeActivity;
import com.bralarix.cn.ui.mine.view.TaskActivity;
import com.bralarix.cn.ui.mine.view.TaskFragment;
import com.bralarix.cn.ui.mine.view.VipActivity;

import ZalteVik.DeviceIdHelper;
import app.dialog.ConfirmDialog;
import app.dialog.ExitDialog;
import task.HaveTaskObserver;

/**
 * Shared click listener; kind selects the handler and target is the screen, adapter or dialog it
 * acts on.
 */
public final class WidgetClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * A kind paired with the wrong target type throws ClassCastException only when the view is
     * clicked.
     */
    public WidgetClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kinds without a case, such as 0, 1, 6 and 8, go to the default and need an ExitDialog
        // target.
        switch (kind) {
            case 2: {
                // A gallery banner opens the make screen, like the main screen's banner.
                LocalImgBannerAdapter adapter = (LocalImgBannerAdapter) target;
                adapter.activity.startActivity(new Intent(adapter.activity, MakeActivity.class));
                return;
            }
            case 3: {
                AccountLoginActivity a = (AccountLoginActivity) target;
                // While the countdown runs the button is selected and ignores clicks.
                if (a.binding.registerText.isSelected()) {
                    return;
                }
                String phone = a.binding.phoneEdit.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    a.showMessage("请输入手机号码");
                    return;
                }
                // An empty phone number returns before this line, so the button stays unselected
                // and the user can tap again after filling the field.
                a.binding.registerText.setSelected(true);
                a.model.sendSmsCode(phone, new HaveTaskObserver(a, 1));
                // The countdown starts right after sendSmsCode is called, not in the observer, so
                // it runs even if the request later fails.
                a.startCountdown(60);
                return;
            }
            case 4:
                ((LoginActivity) target).finish();
                return;
            case 5:
                ((ShareResultActivity) target).finish();
                return;
            case 7: {
                // Removes the reference image: the add icon comes back and the preview hides.
                MakeActivity a = (MakeActivity) target;
                a.lastPrompt = "";
                a.binding.addIcon.setVisibility(View.VISIBLE);
                a.binding.previewView.setVisibility(View.GONE);
                return;
            }
            case 9:
                ((TaskActivity) target).finish();
                return;
            case 10:
                DeviceIdHelper.showLoading(((TaskFragment) target).requireActivity());
                return;
            case 11: {
                VipActivity a = (VipActivity) target;
                // Logged-out users are sent to LoginActivity; onPayClicked runs only for a
                // logged-in account.
                if (!AccountSp.isLogin()) {
                    a.startActivity(new Intent(a, LoginActivity.class));
                } else {
                    a.onPayClicked();
                }
                return;
            }
            case 12:
                ((ConfirmDialog) target).dismiss();
                return;
            default:
                ((ExitDialog) target).handleClick(view);
                return;
        }
    }
}

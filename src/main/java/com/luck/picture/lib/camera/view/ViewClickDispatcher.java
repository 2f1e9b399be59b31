/*
 * Routes the clicks of several screens and dialogs through one listener: onClick switches on the
 * kind fixed at construction and casts target to the class that case expects, so each kind must be
 * paired with its own target type. Cases exist for kinds 2, 3, 4, 7, 8, 10 and 13 to 18. Any other
 * kind reaches the default, which treats target as an ExitDialog and starts AgreementActivity from
 * its context. Most cases finish a screen, start an activity or set fields and views on the
 * target; case 10 also requests a style list.
 */
package com.luck.picture.lib.camera.view;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bralarix.cn.base.api.BaseObserver;
import com.bralarix.cn.ui.MidJourneySelectActivity;
import com.bralarix.cn.ui.auth.AccountLoginActivity;
import com.bralarix.cn.ui.gallery.view.ShareResultActivity;
import com.bralarix.cn.ui.home.view.MakeActivity;
import com.bralarix.cn.ui.home.view.MakeProgressActivity;
import com.bralarix.cn.ui.home.view.PictureGenerateFragment;
import com.bralarix.cn.ui.mine.view.AgreementActivity;
import com.bralarix.cn.ui.mine.view.GuideActivity;
import com.bralarix.cn.ui.mine.view.MineFragment;
import com.bralarix.cn.ui.mine.view.PrivateActivity;
import com.bralarix.cn.ui.mine.view.SettingActivity;
import com.bralarix.cn.ui.mine.view.VipActivity;
import com.bralarix.cn.ui.mine.view.VipActivityNew;

import java.util.HashMap;

import app.dialog.ExitDialog;
import app.dialog.PayDialog;
import app.home.make.StyleListCallback;
import app.ui.callback.MidJourneyLoadTask;

/**
 * Shared click listener; kind selects the handler and target is the screen or dialog it acts on.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * The pair is only checked when clicked: a kind given the wrong target type constructs fine
     * and throws ClassCastException in onClick.
     */
    public ViewClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kinds with no case, such as 0, 1, 5, 6, 9, 11 and 12, fall to the default branch and so
        // need an ExitDialog target.
        switch (kind) {
            case 2:
                // The fourth of the four results is chosen.
                new Thread(new MidJourneyLoadTask((MidJourneySelectActivity) target, 3)).start();
                return;
            case 3: {
                // The 《隐私政策》 link opens the privacy policy, as the login sheet's does.
                AccountLoginActivity a = (AccountLoginActivity) target;
                a.startActivity(new Intent(a, PrivateActivity.class));
                return;
            }
            case 4:
                ((ShareResultActivity) target).finish();
                return;
            case 7: {
                MakeActivity a = (MakeActivity) target;
                a.binding.editText1.setText("");
                return;
            }
            case 8:
                // Back goes through onBackPressed, which keeps a free run on this screen.
                ((MakeProgressActivity) target).onBackPressed();
                return;
            case 10: {
                PictureGenerateFragment f = (PictureGenerateFragment) target;
                // The first model tab: model type 1, as the other tab (ModelTabClickListener) is 3.
                f.modelType = 1;
                // requireActivity throws IllegalStateException if the click arrives while the
                // fragment is detached.
                f.binding.firstModelText.setTextColor(ContextCompat.getColor(f.requireActivity(), 2131034408));
                f.binding.secondModelText.setTextColor(ContextCompat.getColor(f.requireActivity(), 2131034399));
                f.binding.firstModelIndicator.setVisibility(View.VISIBLE);
                f.binding.secondModelIndicator.setVisibility(View.INVISIBLE);
                // The request sends the same modelType 1 just stored on the fragment, so the
                // loaded style list matches the highlighted tab.
                HashMap params = new HashMap<>();
                params.put("modelType", 1);
                // The result is observed with the fragment's view lifecycle owner, not the
                // fragment itself, and is handed to StyleListCallback through BaseObserver.
                f.viewModel.getApi().fetchStyleList(params).observe(f.getViewLifecycleOwner(), new BaseObserver<>(new StyleListCallback(f)));
                return;
            }
            case 13: {
                MineFragment f = (MineFragment) target;
                f.startActivity(new Intent(f.requireActivity(), SettingActivity.class));
                return;
            }
            case 14:
                ((PrivateActivity) target).finish();
                return;
            case 15: {
                SettingActivity a = (SettingActivity) target;
                a.startActivity(new Intent(a, GuideActivity.class));
                return;
            }
            case 16: {
                VipActivity a = (VipActivity) target;
                // WeChat pay: the channel, the two pay rows and the product list follow it.
                a.payChannel = 0;
                a.binding.rlPriceArea.setSelected(true);
                a.binding.llAliPay.setSelected(false);
                // With a null adapter only the channel and the two rows change; otherwise isWechat
                // is set before notifyDataSetChanged so the redrawn rows read the new channel.
                if (a.adapter != null) {
                    a.adapter.isWechat = true;
                    a.adapter.notifyDataSetChanged();
                }
                return;
            }
            case 17: {
                VipActivityNew a = (VipActivityNew) target;
                a.isWechatPay = false;
                a.binding.alipayLayout.setSelected(true);
                return;
            }
            case 18:
                ((PayDialog) target).dismiss();
                return;
            default: {
                ExitDialog d = (ExitDialog) target;
                // The activity is started from the dialog's context field, and the dialog is not
                // dismissed here.
                d.context.startActivity(new Intent(d.context, AgreementActivity.class));
                return;
            }
        }
    }
}

/*
 * Routes click events from many screens and dialogs through one View.OnClickListener. The
 * constructor stores a target object and an integer type, and onClick switches on that type, casts
 * the target to the class that branch expects and acts on it directly: opening or finishing
 * activities, dismissing dialogs, changing selection state or starting requests through the
 * target's own view model, presenter or delegate. The dispatcher keeps no state of its own beyond
 * those two final fields. Each caller must pair a type with a target of the matching class, or the
 * cast in that branch throws ClassCastException.
 */
package com.luck.picture.lib.camera;

import navigation.Navigator;

import app.home.make.StyleListHandler;

import util.ActivityUtils;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.camera.view.CaptureLayout;
import com.bralarix.MainApplication;
import com.bralarix.cn.base.api.BaseObserver;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.data.sp.UserDataSp;
import com.bralarix.cn.ui.MainActivity;
import com.bralarix.cn.ui.MidJourneySelectActivity;
import com.bralarix.cn.ui.auth.AccountLoginActivity;
import com.bralarix.cn.ui.auth.LoginActivity;
import com.bralarix.cn.ui.files.FilesFragment;
import com.bralarix.cn.ui.gallery.view.ShareResultActivity;
import com.bralarix.cn.ui.head.HeadFragment;
import com.bralarix.cn.ui.history.view.HistoryActivity;
import com.bralarix.cn.ui.home.image.ImageResultListActivity;
import com.bralarix.cn.ui.home.view.ReWriteActivity;
import com.bralarix.cn.ui.home.view.RealPersonFragment;
import com.bralarix.cn.ui.home.view.WriteActivity;
import com.bralarix.cn.ui.mine.view.AgreementActivity;
import com.bralarix.cn.ui.mine.view.FeedbackActivity;
import com.bralarix.cn.ui.mine.view.MineFragment;
import com.bralarix.cn.ui.mine.view.PointActivity;
import com.bralarix.cn.ui.mine.view.SettingActivity;
import com.bralarix.cn.ui.mine.view.TaskActivity;
import com.bralarix.cn.ui.mine.view.VipActivity;
import com.bralarix.cn.ui.mine.view.VipActivityNew;
import com.bralarix.cn.widget.loading.LoadingPreviewDialog;

import java.util.HashMap;

import app.dialog.AgreementDialog;
import app.dialog.PolicyDialog;
import app.dialog.RandomRecommendDialog;
import app.dialog.StyleDialog;

import app.ui.callback.MidJourneyLoadTask;

import ZalteVik.DeviceIdHelper;
import app.ui.gallery.StringUtil;

/**
 * Shared click listener; the type chosen at construction selects which target handler runs.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value without its own case falls through to default.
     */
    public final int type;

    /**
     * Held as Object and cast per branch, so its class must match the one the type's case casts
     * to.
     */
    public final Object target;

    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(type) {
            case 0:
            case 1:
                // PictureSelector's own click (a library internal); nothing in the app creates this kind.
                return;
            // Catches every type with no case of its own, such as 2 or anything above 23, so those
            // targets must be LoadingPreviewDialog instances.
            default:
                ((LoadingPreviewDialog)target).dismiss();
                return;
            case 3:
                MainActivity mainActivity = (MainActivity) this.target;
                mainActivity.getClass();
                MainApplication.instance.launchCount = 3;
                // The files page may not exist yet, so a null reference skips the refresh but the
                // tab switch below still happens.
                FilesFragment filesFragment = mainActivity.mineFragment.filesFragment;
                if (filesFragment != null) {
                    // A set flag is consumed once: the reload is skipped and the flag cleared, so
                    // the next visit to this tab reloads history again.
                    if (filesFragment.returnedFromShare) {
                        filesFragment.returnedFromShare = false;
                    } else {
                        filesFragment.loadHistory(false);
                    }
                }
                // Earlier tab selections are reset before the mine tab (which holds the files
                // page) is marked, so only one bottom tab shows as selected.
                mainActivity.binding.viewPager.setCurrentItem(3);
                mainActivity.resetTabSelection();
                mainActivity.binding.tabs.rbMine.setSelected(true);
                return;
            case 4:
                MidJourneySelectActivity midJourneySelectActivity = (MidJourneySelectActivity) this.target;
                midJourneySelectActivity.getClass();
                ActivityUtils.runInBackground(new MidJourneyLoadTask(midJourneySelectActivity, 2));
                return;
            case 5:
                AccountLoginActivity accountLoginActivity = (AccountLoginActivity) this.target;
                accountLoginActivity.getClass();
                accountLoginActivity.startActivity(new Intent(accountLoginActivity, AgreementActivity.class));
                return;
            case 6:
                LoginActivity loginActivity = (LoginActivity) this.target;
                loginActivity.getClass();
                loginActivity.startActivity(new Intent(loginActivity, AgreementActivity.class));
                return;
            case 7:
                ShareResultActivity shareResultActivity = (ShareResultActivity) this.target;
                shareResultActivity.finish();
                return;
            case 8:
                HeadFragment headFragment = (HeadFragment) this.target;
                headFragment.resetSelectionButtons();
                headFragment.binding.portraitRatioButton.setSelected(true);
                headFragment.ratio = "9:16";
                return;
            case 9:
                HistoryActivity historyActivity = (HistoryActivity) this.target;
                historyActivity.finish();
                return;
            case 10:
                ImageResultListActivity imageResultListActivity = (ImageResultListActivity) this.target;
                // A result already marked as community (value 1) ends the click here, with no
                // loading indicator and no request.
                if (imageResultListActivity.taskResults.get(imageResultListActivity.currentIndex).getIsCommunity() == 1) {
                    return;
                }
                // The loading indicator is shown before the request, and the request is keyed by
                // the template's task id rather than by the currently shown result.
                DeviceIdHelper.showLoading(imageResultListActivity);
                HashMap hashMap = new HashMap();
                hashMap.put("taskId", imageResultListActivity.template.getTaskId());
                imageResultListActivity.shareDelegate.loadPicture(hashMap);
                return;
            case 11:
                ReWriteActivity reWriteActivity = (ReWriteActivity) this.target;
                reWriteActivity.finish();
                return;
            case 12:
                RealPersonFragment realPersonFragment = (RealPersonFragment) this.target;
                // The model type is set before the request so the fragment state and the requested
                // style list agree on model 1.
                realPersonFragment.modelType = 1;
                realPersonFragment.binding.modelOneTab.setTextColor(ContextCompat.getColor(realPersonFragment.requireActivity(), 2131034408));
                realPersonFragment.binding.otherModelTab.setTextColor(ContextCompat.getColor(realPersonFragment.requireActivity(), 2131034399));
                // The indicators are toggled as a pair so only the first model's indicator shows
                // after the click.
                realPersonFragment.binding.otherModelIndicator.setVisibility(4);
                realPersonFragment.binding.modelOneIndicator.setVisibility(0);
                HashMap hashMap0 = new HashMap();
                hashMap0.put("modelType", 1);
                // The style list response is observed against the fragment's view lifecycle owner
                // and handled by StyleListHandler with this fragment.
                realPersonFragment.viewModel.getApi().fetchStyleList(hashMap0).observe(realPersonFragment.getViewLifecycleOwner(), new BaseObserver<>(new StyleListHandler(realPersonFragment)));
                return;
            case 13:
                WriteActivity writeActivity = (WriteActivity) this.target;
                writeActivity.finish();
                return;
            case 14:
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.target;
                String s = feedbackActivity.binding.contactInput.getText().toString();
                // Contact is checked before content, so with both fields empty only the contact
                // toast appears and nothing is submitted.
                if (TextUtils.isEmpty((CharSequence) s)) {
                    feedbackActivity.showToast(feedbackActivity.getString(2131820978));
                    return;
                }
                String s0 = feedbackActivity.binding.contentInput.getText().toString();
                if (TextUtils.isEmpty((CharSequence) s0)) {
                    feedbackActivity.showToast(feedbackActivity.getString(2131820977));
                    return;
                }
                // The submitted message is the content with a fixed label and the stored nickname
                // appended, e.g. "hi" becomes "hi" plus the label plus the nickname.
                feedbackActivity.viewModel.submitFeedback(s, new StringBuilder(s0).append(" 来自账号的留言=").append(UserDataSp.getNickname()).toString());
                return;
            case 15:
                MineFragment mineFragment = (MineFragment) this.target;
                mineFragment.getClass();
                Intent intent = new Intent(mineFragment.getActivity(), VipActivity.class);
                // Request code 1 tags this launch so the returned result can be told apart from
                // other activity results of the fragment.
                mineFragment.startActivityForResult(intent, 1);
                return;
            case 16:
                PointActivity pointActivity = (PointActivity) this.target;
                pointActivity.getClass();
                return;
            case 17:
                SettingActivity settingActivity = (SettingActivity) this.target;
                settingActivity.getClass();
                // Logged-out users are sent to login instead of the feedback screen, so feedback
                // is only opened with an account.
                if (!AccountSp.isLogin()) {
                    Navigator.startLoginActivity(settingActivity);
                    return;
                } else {
                    settingActivity.startActivity(new Intent(settingActivity, FeedbackActivity.class));
                    return;
                }
            case 18:
                TaskActivity taskActivity = (TaskActivity) this.target;
                taskActivity.getClass();
                try {
                    // The market URI is built from this app's package name so a store app opens on
                    // this app's own listing.
                    Uri uri = Uri.parse("market://details?id=" + taskActivity.getPackageName());
                    Intent intent0 = new Intent(new Intent("android.intent.action.VIEW", uri));
                    intent0.addFlags(268435456);
                    taskActivity.startActivity(intent0);
                } catch(Exception ignored) {
                    taskActivity.showToast("您的手机还没有安装任何安装安装应用市场");
                } finally {
                    // Runs after both a successful and a failed launch, so the task list is
                    // reloaded either way.
                    taskActivity.presenter.loadTaskList();
                }
                return;
            case 19:
                VipActivityNew vipActivityNew = (VipActivityNew) this.target;
                // Both plan buttons are set explicitly so exactly one shows as selected, matching
                // the stored flag.
                vipActivityNew.secondPlanSelected = true;
                vipActivityNew.binding.secondPlan.setSelected(true);
                vipActivityNew.binding.firstPlan.setSelected(false);
                return;
            case 20:
                PolicyDialog policyDialog = (PolicyDialog) this.target;
                PolicyDialog.OnAgreeListener onAgreeListener = policyDialog.listener;
                // The listener is optional; the dialog is dismissed whether or not one was set,
                // and only after it has been notified.
                if (onAgreeListener != null) {
                    onAgreeListener.onAgree();
                }
                policyDialog.dismiss();
                return;
            case 21:
                RandomRecommendDialog randomRecommendDialog = (RandomRecommendDialog) this.target;
                randomRecommendDialog.refreshDisplayList();
                return;
            case 22:
                AgreementDialog agreementDialog = (AgreementDialog) this.target;
                agreementDialog.dismiss();
                return;
            case 23:
                StyleDialog styleModifierDialog = (StyleDialog) this.target;
                // Clears the selection on every item in place; the adapter is told afterwards so
                // the list redraws once rather than per item.
                for (int i15 = 0; i15 < styleModifierDialog.items.size(); i15 = i15 + 1) {
                    styleModifierDialog.items.get(i15).isSelect = false;
                }
                styleModifierDialog.adapter.notifyDataSetChanged();
                // The title is rebuilt from countSelected() over the cleared items and shown
                // against a fixed limit of 10.
                styleModifierDialog.binding.titleText.setText(StringUtil.newBuilder("风格修饰（").append(styleModifierDialog.countSelected()).append("/10）").toString());
        }
    }
}

/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor stores a kind
 * code and a target object, and onClick switches on the code, casts the target to the screen or
 * dialog that code expects, then runs that screen's action. Those actions close activities,
 * dismiss dialogs, start navigation, request permissions or hand request maps to presenters. Kinds
 * 0 and 2 do nothing, and every code not matched by a case falls to the default dialog dismissal.
 */
package com.luck.picture.lib.adapter;

import util.ActivityUtils;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.view.inputmethod.CallbackDispatcher;

import app.permission.PermissionUtils;

import com.luck.picture.lib.dialog.PictureCustomDialog;
import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.ui.MainActivity;
import com.bralarix.cn.ui.MidJourneySelectActivity;
import com.bralarix.cn.ui.auth.AccountLoginActivity;
import com.bralarix.cn.ui.auth.LoginActivity;
import com.bralarix.cn.ui.freeshare.FreeNewActivity;
import com.bralarix.cn.ui.gallery.view.ShareResultActivity;
import com.bralarix.cn.ui.head.HeadFragment;
import com.bralarix.cn.ui.home.image.ImageChooseListActivity;
import com.bralarix.cn.ui.home.image.ImageResultListActivity;
import com.bralarix.cn.ui.home.view.CopyExtractionActivity;
import com.bralarix.cn.ui.home.view.MidJourneyFragment;
import com.bralarix.cn.ui.home.view.RealPersonFragment;
import com.bralarix.cn.ui.mine.view.CustomerActivity;
import com.bralarix.cn.ui.mine.view.PointActivity;
import com.bralarix.cn.ui.mine.view.TaskActivity;
import com.bralarix.cn.ui.mine.view.TaskFragment;
import com.bralarix.cn.widget.loading.LoadingCreateTaskDialog;

import java.util.ArrayList;
import java.util.HashMap;

import app.dialog.AgreementDialog;
import app.dialog.StyleDialog;
import app.dialog.RandomRecommendDialog;

import app.ui.callback.MidJourneyLoadTask;
import app.result.VipCheckCallback;

import ZalteVik.DeviceIdHelper;


/**
 * Shared click listener; {@code kind} selects which screen's click action runs on {@code target}.
 */
public final class ButtonClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; it is fixed at construction, so one instance always runs the
     * same action.
     */
    public final int kind;
    /**
     * The screen, fragment or dialog that the chosen branch casts and acts on; its runtime type
     * must match what that kind's case expects, or the cast throws ClassCastException.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Declared up front but only used as the loop index that joins task signs in kind 8.
        int signIndex = 0;
        switch (this.kind) {
            case 0:
                // PictureSelector's own click (a library internal); nothing in the app creates this kind.
                return;
            case 1: {
                MidJourneySelectActivity activity = (MidJourneySelectActivity) this.target;
                // The load work is handed to a background runner as a task built from the activity
                // with code 0, not run on the click thread.
                ActivityUtils.runInBackground(new MidJourneyLoadTask(activity, 0));
                return;
            }
            case 2:
                // GalleryBannerAdapter's page: the page to open is lost (null) in the first
                // commit, and the adapter is created nowhere.
                return;
            case 3:
                ((AccountLoginActivity) this.target).finish();
                return;
            case 4: {
                LoginActivity activity = (LoginActivity) this.target;
                // Without the agreement box ticked, no login starts; an agreement dialog is built
                // instead, and its listener is a CallbackDispatcher of kind 4 on the same
                // activity.
                if (!activity.agreementChecked) {
                    new AgreementDialog(activity).listener = new CallbackDispatcher(activity, 4);
                } else {
                    // The loading indicator is shown before WeChat authorisation starts, so it is
                    // already up while the model's auth work runs.
                    DeviceIdHelper.showLoading(activity);
                    activity.model.startWechatAuth();
                }
                return;
            }
            case 5:
                ((FreeNewActivity) this.target).finish();
                return;
            case 6: {
                ShareResultActivity activity = (ShareResultActivity) this.target;
                // Logged-out users go to login; only logged-in users reach the prompt hand-off
                // below.
                if (!AccountSp.isLogin()) {
                    navigation.Navigator.startLoginActivity(activity);
                } else {
                    String userPrompt = activity.templateBean.getUserPrompt();
                    Intent intent = new Intent(activity, MainActivity.class);
                    // MainActivity receives the tab index 1 and the template's user prompt as
                    // extras, then the other activities and this one are finished.
                    intent.putExtra("Tab", 1);
                    intent.putExtra("Prompt", userPrompt);
                    activity.startActivity(intent);
                    ActivityUtils.finishOthers(activity);
                    activity.finish();
                }
                return;
            }
            case 7:
                ((HeadFragment) this.target).binding.editInput.requestFocus();
                return;
            case 8: {
                ImageChooseListActivity activity = (ImageChooseListActivity) this.target;
                // The selected count is checked first, so with nothing selected the presenter is
                // never called and only a toast is shown.
                if (activity.selectedCount == 0) {
                    activity.showToast("\u8bf7\u5148\u9009\u62e9\u4e00\u5f20\u56fe");
                } else {
                    ArrayList<FileInfo.TaskResultList> selected = new ArrayList<>();
                    for (int i = 0; i < activity.resultList.size(); i++) {
                        FileInfo.TaskResultList item = activity.resultList.get(i);
                        // Null entries and unselected entries are skipped, so only items whose
                        // isSelect flag is set go into the request.
                        if (item != null && item.isSelect) {
                            selected.add(item);
                        }
                    }
                    DeviceIdHelper.showLoading(activity);
                    HashMap map = new HashMap<>();
                    map.put("taskId", activity.template.getTaskId());
                    // Selected signs joined with ';'
                    StringBuilder builder = new StringBuilder();
                    for (; signIndex < selected.size(); signIndex++) {
                        // The last sign gets no separator, so signs a, b and c become "a;b;c" with
                        // no trailing ';'.
                        if (signIndex == selected.size() - 1) {
                            builder.append(selected.get(signIndex).getTaskSign());
                        } else {
                            builder.append(selected.get(signIndex).getTaskSign());
                            builder.append(";");
                        }
                    }
                    map.put("taskSign", builder.toString());
                    // The map carries the template's task id and the joined signs; the loading
                    // indicator shown above stays up while the presenter loads.
                    activity.presenter.loadSamples(map);
                }
                return;
            }
            case 9: {
                ImageResultListActivity activity = (ImageResultListActivity) this.target;
                PermissionUtils.requestPermission(activity, new VipCheckCallback(activity));
                return;
            }
            case 10:
                ((CopyExtractionActivity) this.target).finish();
                return;
            case 11: {
                MidJourneyFragment fragment = (MidJourneyFragment) this.target;
                // Permission is requested against the host activity, and the result goes to a
                // CallbackDispatcher of kind 7 that wraps this fragment.
                PermissionUtils.requestPermission(fragment.requireActivity(), new CallbackDispatcher(fragment, 7));
                return;
            }
            case 12: {
                RealPersonFragment fragment = (RealPersonFragment) this.target;
                // Clears the stored image path, puts back the placeholder image, makes the upload
                // area VISIBLE (0) and sets the delete button to GONE (8).
                fragment.imagePath = "";
                fragment.binding.ivImage.setImageResource(2131165303);
                fragment.binding.layoutUpload.setVisibility(0);
                fragment.binding.ivDelete.setVisibility(8);
                return;
            }
            case 13:
                ((CustomerActivity) this.target).finish();
                return;
            case 14:
                ((PointActivity) this.target).finish();
                return;
            case 15:
                DeviceIdHelper.showLoading((TaskActivity) this.target);
                return;
            case 16: {
                TaskFragment fragment = (TaskFragment) this.target;
                if (!AccountSp.isLogin()) {
                    navigation.Navigator.startLoginActivity(fragment.requireActivity());
                } else {
                    try {
                        // The market URI is built from this app's own package name, so the store
                        // opens on this app's details page.
                        Uri uri = Uri.parse("market://details?id=" + fragment.requireActivity().getPackageName());
                        Intent intent = new Intent(new Intent("android.intent.action.VIEW", uri));
                        intent.addFlags(268435456);
                        fragment.startActivity(intent);
                    } catch (Exception e) {
                        DeviceIdHelper.showShortToast("\u60a8\u7684\u624b\u673a\u8fd8\u6ca1\u6709\u5b89\u88c5\u4efb\u4f55\u5b89\u88c5\u5b89\u88c5\u5e94\u7528\u5e02\u573a");
                    } finally {
                        // In the finally block, so the task list reloads whether the market opened
                        // or the toast was shown.
                        fragment.presenter.loadTaskList();
                    }
                }
                return;
            }
            case 17:
                ((RandomRecommendDialog) this.target).dismiss();
                return;
            case 18:
                ((AgreementDialog) this.target).dismiss();
                return;
            case 19:
                ((StyleDialog) this.target).dismiss();
                return;
            // Every code not matched above, negative ones included, ends here and is treated as a
            // LoadingCreateTaskDialog.
            default:
                ((LoadingCreateTaskDialog) this.target).dismiss();
                return;
        }
    }

    /**
     * Parameters come in (target, kind) order, the reverse of how the fields are declared.
     */
    public ButtonClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}

/*
 * Routes clicks from many screens through one listener: the int type picks a branch of onClick,
 * and the target object is cast to the class that branch expects. Type 0 carries taps on a
 * SelectionManager's children into its selectIndex. The other branches finish activities, start
 * screens, run a dialog's listener or dismiss a dialog. Both fields are set once in the
 * constructor, and a target that does not match its type fails with a ClassCastException on the
 * first click.
 */
package selection;

import app.home.make.RealPersonDismissCallback;
import app.permission.PermissionUtils;
import app.result.VipCheckCallback;
import util.ActivityUtils;
import app.dialog.ChooseDialog;
import app.dialog.ConfirmDialog;
import app.dialog.ExitDialog;
import app.dialog.RandomRecommendDialog;
import navigation.Navigator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.adapter.PictureSimpleFragmentAdapter;
import com.luck.picture.lib.camera.view.CaptureLayout;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.ui.MainActivity;
import com.bralarix.cn.ui.auth.AccountLoginActivity;
import com.bralarix.cn.ui.auth.LoginActivity;
import com.bralarix.cn.ui.gallery.view.ShareResultActivity;
import com.bralarix.cn.ui.history.view.HistoryActivity;
import com.bralarix.cn.ui.home.image.ImageChooseListActivity;
import com.bralarix.cn.ui.home.image.ImageResultListActivity;
import com.bralarix.cn.ui.home.view.RealPersonFragment;
import com.bralarix.cn.ui.mine.view.AutoVipPolicyActivity;
import com.bralarix.cn.ui.mine.view.MemberActivity;
import com.bralarix.cn.ui.mine.view.TaskActivity;
import com.bralarix.cn.ui.mine.view.TaskFragment;
import com.bralarix.cn.ui.mine.view.VipActivity;
import com.bralarix.cn.widget.dialog.VipTipDialog;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Picks the branch of onClick: 0 through 14 have their own cases, and any other value falls to
     * the default, which dismisses a VipTipDialog.
     */
    public final int type;

    /**
     * The object passed here must be of the class that the chosen type casts to; for example, type
     * 12 needs a ConfirmDialog.
     */
    public ClickDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Receives the click's effect and is never reassigned after construction.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // SelectionManager's constructor creates this kind with itself as target, so every
                // child wired by attachListeners lands here.
                SelectionManager manager = (SelectionManager) this.target;
                int index = manager.views.indexOf(view);
                boolean select;
                // Without a minimum count a click toggles; otherwise it can only select
                if (manager.config.minCount < 1) {
                    // With minCount 0, a selected view is asked to deselect and an unselected one
                    // to select.
                    select = !SelectionManager.isViewSelected(view);
                } else {
                    select = true;
                }
                ArrayList views = manager.views;
                boolean inRange = index >= 0 && index < views.size();
                // The validator acts as a veto: selectIndex runs only when the view is in the list
                // and the validator, given the view, its index, the wanted state and true, returns
                // false. A child missing from the list, such as a hidden one that refreshViews
                // leaves out, is ignored.
                if (inRange
                        ? !((Boolean) manager.config.validator.invoke(views.get(index), Integer.valueOf(index),
                        Boolean.valueOf(select), Boolean.TRUE)).booleanValue()
                        : false) {
                    int clickedIndex = manager.views.indexOf(view);
                    // Passes notify and fromUser as true and force as false, so listeners hear of
                    // an accepted change and a rejected request is not pushed through.
                    manager.selectIndex(clickedIndex, select, true, true, false);
                }
                return;
            }
            case 1:
            case 2:
                // PictureSelector's own click (a library internal); nothing in the app creates this kind.
                return;
            case 3: {
                Activity activity = (AccountLoginActivity) this.target;
                activity.finish();
                return;
            }
            case 4: {
                Context context = (LoginActivity) this.target;
                context.startActivity(new Intent(context, AccountLoginActivity.class));
                return;
            }
            case 5: {
                ShareResultActivity activity = (ShareResultActivity) this.target;
                // Opens MainActivity on tab 1 with the template's user prompt as extras; the new
                // activity starts before ActivityUtils.finishOthers runs and this screen finishes.
                String userPrompt = activity.templateBean.getUserPrompt();
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("Tab", 1);
                intent.putExtra("Prompt", userPrompt);
                activity.startActivity(intent);
                ActivityUtils.finishOthers(activity);
                activity.finish();
                return;
            }
            case 6: {
                Activity activity = (ImageChooseListActivity) this.target;
                activity.finish();
                return;
            }
            case 7: {
                ImageResultListActivity activity = (ImageResultListActivity) this.target;
                // The VIP check is left to VipCheckCallback, which the permission request receives
                // together with this activity.
                PermissionUtils.requestPermission(activity, new VipCheckCallback(activity));
                return;
            }
            case 8: {
                Activity activity = (AutoVipPolicyActivity) this.target;
                activity.finish();
                return;
            }
            case 9: {
                Context context = (TaskActivity) this.target;
                context.startActivity(new Intent(context, VipActivity.class));
                return;
            }
            case 10: {
                Fragment fragment = (TaskFragment) this.target;
                // Logged-out users go to login instead; logged-in ones open HistoryActivity with
                // the getReward flag set to true.
                if (!AccountSp.isLogin()) {
                    Navigator.startLoginActivity(fragment.requireActivity());
                } else {
                    Intent intent = new Intent(fragment.requireActivity(), HistoryActivity.class);
                    intent.putExtra("getReward", true);
                    fragment.startActivity(intent);
                }
                return;
            }
            case 11: {
                Context context = (VipActivity) this.target;
                context.startActivity(new Intent(context, MemberActivity.class));
                return;
            }
            case 12: {
                ConfirmDialog dialog = (ConfirmDialog) this.target;
                ConfirmDialog.ConfirmListener listener = dialog.listener;
                // The listener is optional; the dialog is dismissed whether or not one is set.
                if (listener != null) {
                    listener.onConfirm();
                }
                dialog.dismiss();
                return;
            }
            case 13: {
                ChooseDialog dialog = (ChooseDialog) this.target;
                ChooseDialog.Listener listener = dialog.listener;
                if (listener != null) {
                    // Only a MainActivity.AuditListener fits this cast; any other listener type
                    // throws here.
                    MainActivity.AuditListener callback = (MainActivity.AuditListener) listener;
                    // Switch to the second tab and open the recommendation dialog there
                    callback.this$0.binding.viewPager.setCurrentItem(1);
                    callback.this$0.resetTabSelection();
                    callback.this$0.binding.tabs.rbMake.setSelected(true);
                    RealPersonFragment fragment = callback.this$0.realPersonFragment;
                    // When the fragment does not exist yet, only the tab switch happens.
                    if (fragment != null) {
                        fragment.isNewMake = true;
                        // The dialog is created once and reused on later clicks, but its dismiss
                        // listener is replaced each time with one bound to this fragment.
                        if (fragment.randomDialog == null) {
                            fragment.randomDialog = new RandomRecommendDialog(fragment.requireActivity());
                        }
                        RandomRecommendDialog recommendDialog = fragment.randomDialog;
                        recommendDialog.listener = new RealPersonDismissCallback(fragment);
                        // show() is called only when the dialog is not already on screen.
                        if (!recommendDialog.isShowing()) {
                            fragment.randomDialog.show();
                        }
                    }
                }
                // Runs even when no listener is set, so the choose dialog closes on every click.
                dialog.dismiss();
                return;
            }
            case 14: {
                ExitDialog dialog = (ExitDialog) this.target;
                // The dialog decides from the clicked view what to do, so one dispatcher serves
                // several of its buttons.
                dialog.handleClick(view);
                return;
            }
            default: {
                // Reached by any type outside 0 to 14, negatives included.
                BasePopupWindow window = (VipTipDialog) this.target;
                window.dismiss();
                return;
            }
        }
    }
}

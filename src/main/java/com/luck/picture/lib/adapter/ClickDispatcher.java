/*
 * Routes click events from many screens, fragments and dialogs through one View.OnClickListener:
 * each instance holds an owner object and an integer kind, and onClick switches on kind, casts
 * owner to the type that case expects and acts on that owner's fields. Owner and kind are set once
 * in the constructor, so whoever creates a listener must pair each kind with an owner of the
 * matching type, or the cast throws ClassCastException at click time. Some cases reset
 * image-picker state, close screens or dismiss dialogs, while others start navigation or hand a
 * request to the owner's view model or presenter.
 */
package com.luck.picture.lib.adapter;

import ZalteVik.DeviceIdHelper;

import util.ActivityUtils;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.luck.picture.lib.camera.CustomCameraView;
import com.luck.picture.lib.widget.FolderPopWindow;
import com.bralarix.cn.data.entity.ChooseItem;
import com.bralarix.cn.data.entity.NewUser;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.ui.MidJourneySelectActivity;
import com.bralarix.cn.ui.adapter.GalleryBannerAdapter;
import com.bralarix.cn.ui.auth.AccountLoginActivity;
import com.bralarix.cn.ui.auth.LoginActivity;
import com.bralarix.cn.ui.freeshare.FreeNewActivity;
import com.bralarix.cn.ui.gallery.view.ShareResultActivity;
import com.bralarix.cn.ui.head.HeadFragment;
import com.bralarix.cn.ui.history.view.HistoryActivity;
import com.bralarix.cn.ui.home.image.ImageResultListActivity;
import com.bralarix.cn.ui.home.view.ComicFragment;
import com.bralarix.cn.ui.home.view.DetailActivity;
import com.bralarix.cn.ui.home.view.MidJourneyFragment;
import com.bralarix.cn.ui.home.view.PictureGenerateFragment;
import com.bralarix.cn.ui.home.view.MidJourneyStyleCallback;
import com.bralarix.cn.ui.mine.view.FeedbackActivity;
import com.bralarix.cn.ui.mine.view.MineFragment;
import com.bralarix.cn.ui.mine.view.TaskActivity;
import com.bralarix.cn.ui.mine.view.VipActivity;
import com.bralarix.cn.ui.mine.view.VipActivityNew;
import com.bralarix.cn.widget.loading.LoadingCreateTaskDialog;

import java.util.HashMap;
import java.util.List;

import app.dialog.AgreementDialog;
import app.dialog.PolicyDialog;
import app.dialog.RandomRecommendDialog;
import app.dialog.StyleDialog;

import app.ui.callback.MidJourneyLoadTask;

import navigation.Navigator;

/**
 * Shared click listener: {@code kind} selects which action runs for {@code owner}.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 through 24 have explicit cases and every other value
     * reaches the default dismiss.
     */
    public final int kind;
    /**
     * The object the chosen action works on; its runtime type has to match the type the selected
     * case casts it to.
     */
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
                // PictureSelector's own click (a library internal); nothing in the app creates this kind.
                return;
            case 3: {
                MidJourneySelectActivity a = (MidJourneySelectActivity) owner;
                // Passes a MidJourneyLoadTask built from the activity and 1 to
                // ActivityUtils.runInBackground; the click does nothing else.
                ActivityUtils.runInBackground(new MidJourneyLoadTask(a, 1));
                return;
            }
            case 4:
                // GalleryBannerAdapter's row: the page to open is lost (null) in the first commit,
                // and the adapter is created nowhere.
                return;
            case 5: {
                AccountLoginActivity a = (AccountLoginActivity) owner;
                // Flips agreementChecked in place with XOR and uses the new value, so a false
                // field becomes true and picks the first image resource, and the next click flips
                // it back and picks the second.
                boolean visible = a.agreementChecked ^= true;
                a.binding.passwordToggle.setImageResource(visible ? 2131558641 : 2131558640);
                return;
            }
            case 6: {
                LoginActivity a = (LoginActivity) owner;
                // While the agreement is unchecked, the click shows an agreement dialog (it shows itself) with
                // a listener. The login starts only once the box is checked.
                if (!a.agreementChecked) {
                    new AgreementDialog(a).listener =
                            new androidx.camera.core.impl.ListenerDispatcher(a, 3);
                } else {
                    a.startHuaweiLogin();
                }
                return;
            }
            case 7: {
                FreeNewActivity a = (FreeNewActivity) owner;
                // The checks run in order: a logged-out user is sent to login before the selection
                // is looked at, and a selectedPosition of -1 means no style is chosen, so only a
                // logged-in user with a selection reaches the request.
                if (!AccountSp.isLogin()) {
                    Navigator.startLoginActivity(a);
                } else if (a.selectedPosition == -1) {
                    a.showToast("请先选择一个风格");
                } else {
                    NewUser item = new NewUser();
                    // selectedPosition indexes chooseItems, so it must lie within that list's
                    // range, and the prompt is trimmed so surrounding whitespace is not sent.
                    item.setCodes(a.chooseItems.get(a.selectedPosition).codes);
                    item.setPrompt(a.binding.promptInput.getText().toString().trim());
                    // The loading popup is shown before viewModel.showUser is called, so it is
                    // already visible while the request is made.
                    a.loadingDialog.showPopupWindow();
                    a.viewModel.showUser(item);
                }
                return;
            }
            case 8: {
                ShareResultActivity a = (ShareResultActivity) owner;
                // Only an isCommunity value of 0 triggers publishing, so for any other value the
                // click does nothing.
                if (a.templateBean.getIsCommunity() == 0) {
                    DeviceIdHelper.showLoading(a);
                    // The presenter receives the record id together with isPublish set to true,
                    // packed into one map.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("recordId", a.templateBean.getRecordId());
                    map.put("isPublish", Boolean.TRUE);
                    a.presenter.publishToGallery(map);
                }
                return;
            }
            case 9: {
                HeadFragment f = (HeadFragment) owner;
                // Clearing the ratio buttons first leaves square as the only selected one, and
                // ratio then holds the matching 1:1 string.
                f.resetSelectionButtons();
                f.binding.square.setSelected(true);
                f.ratio = "1:1";
                return;
            }
            case 10:
                ((ImageResultListActivity) owner).finish();
                return;
            case 11: {
                ComicFragment f = (ComicFragment) owner;
                // Clears the chosen image path, restores the placeholder image, shows the add area
                // and hides the delete button, which returns the picker to its empty state.
                f.sourceImagePath = "";
                f.binding.ivImage.setImageResource(2131165303);
                f.binding.addLayout.setVisibility(View.VISIBLE);
                f.binding.deleteButton.setVisibility(View.GONE);
                return;
            }
            case 12:
                ((DetailActivity) owner).finish();
                return;
            case 13: {
                MidJourneyFragment f = (MidJourneyFragment) owner;
                // Same reset as the ComicFragment case, but it clears pendingPrompt and uses a
                // different placeholder resource.
                f.pendingPrompt = "";
                f.binding.ivImage.setImageResource(2131558436);
                f.binding.addLayout.setVisibility(View.VISIBLE);
                f.binding.deleteButton.setVisibility(View.GONE);
                return;
            }
            case 14: {
                PictureGenerateFragment f = (PictureGenerateFragment) owner;
                // Same reset again, this time for imagePath, with the same placeholder resource as
                // the ComicFragment case.
                f.imagePath = "";
                f.binding.ivImage.setImageResource(2131165303);
                f.binding.addLayout.setVisibility(View.VISIBLE);
                f.binding.deleteButton.setVisibility(View.GONE);
                return;
            }
            case 15:
                ((FeedbackActivity) owner).finish();
                return;
            case 16: {
                MineFragment f = (MineFragment) owner;
                // A logged-in user gets no action from this click; only a logged-out user is sent
                // to login, using the fragment's host activity.
                if (!AccountSp.isLogin()) {
                    Navigator.startLoginActivity(f.getActivity());
                }
                return;
            }
            case 17:
                // Point page click has no action.
                return;
            case 18: {
                TaskActivity a = (TaskActivity) owner;
                Intent i = new Intent(a, HistoryActivity.class);
                i.putExtra("getReward", true);
                a.startActivity(i);
                return;
            }
            case 19: {
                VipActivity a = (VipActivity) owner;
                // Opens a fixed web address with ACTION_VIEW, which leaves the choice of handling
                // app to the system.
                a.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://support.example/chat?_type=wpa")));
                return;
            }
            case 20: {
                VipActivityNew a = (VipActivityNew) owner;
                // The main activity is started before this one finishes, so closing the VIP page
                // leaves the main screen that this click opened.
                Navigator.startMainActivity(a);
                a.finish();
                return;
            }
            case 21:
                ((PolicyDialog) owner).dismiss();
                return;
            case 22:
                ((RandomRecommendDialog) owner).dismiss();
                return;
            case 23: {
                AgreementDialog d = (AgreementDialog) owner;
                // onAgree runs before dismiss, and when no listener is set the dialog still
                // closes.
                AgreementDialog.AgreementListener listener = d.listener;
                if (listener != null) {
                    listener.onAgree();
                }
                d.dismiss();
                return;
            }
            case 24: {
                StyleDialog d = (StyleDialog) owner;
                StyleDialog.StyleCallback callback = d.callback;
                if (callback != null) {
                    // Rebuild the fragment's selected styles from the dialog's choices.
                    List<ChooseItem> selected = d.items;
                    // This cast assumes the dialog's callback is always a MidJourneyStyleCallback.
                    MidJourneyStyleCallback stylesCallback = (MidJourneyStyleCallback) callback;
                    MidJourneyFragment f = stylesCallback.owner.outer;
                    // tagItems now refers to the dialog's own list.
                    f.tagItems = selected;
                    // shownTags is emptied before it is refilled, so entries from the previous
                    // choice do not remain.
                    f.shownTags.clear();
                    // The first pass only checks whether any style is selected. With none
                    // selected, the default tags are shown again.
                    boolean hasSelection = false;
                    for (int i = 0; i < f.tagItems.size(); i++) {
                        if (f.tagItems.get(i).isSelect) {
                            hasSelection = true;
                        }
                    }
                    if (hasSelection) {
                        // Selected items are copied in list order and then a trailing 更多> item
                        // with false is appended; for example, with items A, B and C where A and C
                        // are selected, shownTags becomes A, C, 更多>.
                        for (int i = 0; i < f.tagItems.size(); i++) {
                            if (f.tagItems.get(i).isSelect) {
                                f.shownTags.add(f.tagItems.get(i));
                            }
                        }
                        f.shownTags.add(new ChooseItem("更多>", false));
                    } else {
                        f.buildShownTags();
                    }
                    // The adapter is refreshed only after shownTags has been rebuilt.
                    stylesCallback.owner.notifyDataSetChanged();
                }
                // The dialog is dismissed whether or not a callback was set.
                d.dismiss();
                return;
            }
            default:
                ((LoadingCreateTaskDialog) owner).dismiss();
                return;
        }
    }

    /**
     * The arguments come in owner, kind order, which is the reverse of the field order, and both
     * are stored as given.
     */
    public ClickDispatcher(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}

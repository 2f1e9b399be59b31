/*
 * Click listener for ComicFragment whose kind picks the action. Kind 0 is the submit flow: it
 * clears focus and hides the keyboard, then stops at the first failed check (login, VIP or free
 * count, prompt text, chosen style). If every check passes, it submits directly or first fetches
 * upload credentials for the picked image. Any other kind only moves focus to a holder view.
 */
package app.home.make;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import datetime.DateUtil;
import util.ViewUtils;
import app.ui.gallery.StringUtil;
import storage.SpHelper;
import navigation.Navigator;
import com.bralarix.cn.base.api.BaseObserver;
import com.bralarix.cn.data.entity.req.UploadReq;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.ui.auth.LoginActivity;
import com.bralarix.cn.ui.home.view.ComicFragment;

public final class ComicSubmitClickListener implements View.OnClickListener {
    public final ComicFragment fragment;
    public final int kind;

    public ComicSubmitClickListener(ComicFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                fragment.binding.inputEdit.clearFocus();
                ViewUtils.hideKeyboard(fragment.binding.inputEdit);
                // Users who are not logged in go to LoginActivity, and nothing else is checked.
                if (!AccountSp.isLogin()) {
                    fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
                } else if (!AccountSp.isVipAvailable() && AccountSp.getFreeNo() == 0) {
                    Navigator.startVipActivity(fragment.requireContext());
                } else if (TextUtils.isEmpty(fragment.prompt = fragment.binding.inputEdit.getText()
                        .toString())) {
                    fragment.showToast("\u8bf7\u8f93\u5165\u6587\u5b57");
                } else if (fragment.selectedStyleIndex == -1) {
                    fragment.showToast("\u8bf7\u81ea\u7531\u9009\u62e9\u4e00\u4e2a\u98ce\u683c");
                } else {
                    // The free_trial preference is cleared on every path that goes on to submit or
                    // upload.
                    SpHelper.putBoolean("free_trial", false);
                    // With no source image picked, the task is submitted from the text and style
                    // alone.
                    if (TextUtils.isEmpty(fragment.sourceImagePath)) {
                        fragment.submitTask();
                    } else if (TextUtils.isEmpty(fragment.imageUrl)) {
                        // The picked image has not been uploaded yet: request upload credentials first
                        fragment.loadingDialog.showMessage();
                        fragment.loadingDialog.showPopupWindow();
                        UploadReq req = new UploadReq();
                        // The name is Mjimg/ plus a 14-digit yyyyMMddHHmmss timestamp plus .jpg,
                        // so two uploads within the same second get the same name.
                        req.setFileName(StringUtil.newBuilder("Mjimg/")
                                .append(DateUtil.formatNow("yyyyMMddHHmmss"))
                                .append(".jpg").toString());
                        // The credentials response goes to ComicUploadInfoHandler, observed with
                        // the fragment's view lifecycle owner.
                        fragment.viewModel.getApi().fetchUploadTempKey(req)
                                .observe(fragment.getViewLifecycleOwner(),
                                        new BaseObserver<>(new ComicUploadInfoHandler(fragment)));
                    } else {
                        // A non-empty imageUrl means the picked image was already uploaded, so it
                        // is reused instead of uploading again.
                        fragment.submitTask();
                    }
                }
                return;
            }
            default: {
                // Moving focus to this holder view takes it away from the input field.
                fragment.binding.focusHolder.requestFocus();
                return;
            }
        }
    }
}

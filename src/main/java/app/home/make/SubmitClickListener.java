/*
 * Submit handler for PictureGenerateFragment whose action depends on a fixed type. Type 0 hides
 * the keyboard, then checks login, VIP or free uses, a non-empty prompt and a chosen style in that
 * order, stopping at the first failure with a redirect or toast. When all checks pass, it submits
 * directly if there is no local image or an image URL is already set. Otherwise it requests an
 * upload key for a timestamped file name and leaves the next step to UploadInfoCallback. Any other
 * type focuses the prompt input.
 */
package app.home.make;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bralarix.cn.base.api.BaseObserver;
import com.bralarix.cn.data.entity.req.UploadReq;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.ui.auth.LoginActivity;
import com.bralarix.cn.ui.home.view.PictureGenerateFragment;

import datetime.DateUtil;
import util.ViewUtils;
import storage.SpHelper;
import app.ui.gallery.StringUtil;
import navigation.Navigator;

public final class SubmitClickListener implements View.OnClickListener {

    public final PictureGenerateFragment fragment;
    public final int type;

    public SubmitClickListener(PictureGenerateFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                PictureGenerateFragment that = fragment;
                that.binding.promptInput.clearFocus();
                ViewUtils.hideKeyboard(that.binding.promptInput);
                if (!AccountSp.isLogin()) {
                    that.startActivity(new Intent(that.requireActivity(), LoginActivity.class));
                    return;
                }
                // VIP users always pass this check. Others are sent to the VIP screen only when
                // their free count is exactly zero.
                if (!AccountSp.isVipAvailable() && AccountSp.getFreeNo() == 0) {
                    Navigator.startVipActivity(that.requireContext());
                    return;
                }
                that.userPrompt = that.binding.promptInput.getText().toString();
                if (TextUtils.isEmpty(that.userPrompt)) {
                    that.showToast("请输入文字");
                    return;
                }
                // -1 means no style has been chosen yet.
                if (that.selectedStylePosition == -1) {
                    that.showToast("请自由选择一个风格");
                    return;
                }
                // The free_trial flag is cleared only after every check has passed.
                SpHelper.putBoolean("free_trial", false);
                if (TextUtils.isEmpty(that.imagePath)) {
                    that.submitTask();
                    return;
                }
                // A non-empty userImageUrl skips the upload request.
                if (!TextUtils.isEmpty(that.userImageUrl)) {
                    that.submitTask();
                    return;
                }
                UploadReq uploadReq = new UploadReq();
                uploadReq.setFileName(StringUtil.newBuilder("Mjimg/").append(DateUtil.formatNow("yyyyMMddHHmmss")).append(".jpg").toString());
                that.viewModel.getApi().fetchUploadTempKey(uploadReq).observe(that.getViewLifecycleOwner(), new BaseObserver<>(new UploadInfoCallback(that)));
                break;
            }
            default: {
                fragment.binding.promptInput.requestFocus();
                break;
            }
        }
    }
}

/*
 * Handles two MakeActivity buttons, picked by type. Type 0 starts generation: it takes focus and
 * the keyboard away from the prompt field, sends a logged-out user to LoginActivity, and otherwise
 * checks the prompt and style. It then either calls submit directly or first asks the view model
 * to upload an image. Any other type only moves focus to the sizes view.
 */
package app.home.make;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bralarix.cn.data.entity.req.UploadReq;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.ui.auth.LoginActivity;
import com.bralarix.cn.ui.home.view.MakeActivity;

import datetime.DateUtil;
import util.ViewUtils;
import app.ui.gallery.StringUtil;
import storage.SpHelper;

public final class MakeGenerateClickListener implements View.OnClickListener {

    public final int type;
    public final MakeActivity activity;

    public MakeGenerateClickListener(MakeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                activity.binding.promptInput.clearFocus();
                ViewUtils.hideKeyboard(activity.binding.promptInput);
                if (!AccountSp.isLogin()) {
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                } else {
                    // The prompt is stored on the activity before it is checked, so even an empty
                    // entry replaces the earlier value.
                    activity.prompt = activity.binding.promptInput.getText().toString();
                    if (TextUtils.isEmpty(activity.prompt)) {
                        activity.showToast("请输入文字");
                    } else if (activity.selectedStyleIndex == -1) {
                        activity.showToast("请自由选择一个风格");
                    } else {
                        // The free_trial flag is set to false only after both checks pass and
                        // before any request is made.
                        SpHelper.putBoolean("free_trial", false);
                        // With no lastPrompt the request is submitted at once; otherwise the image
                        // is uploaded first unless imageUrl is already set.
                        if (TextUtils.isEmpty(activity.lastPrompt)) {
                            activity.submit();
                        } else {
                            // Upload the image first when it has no URL yet
                            if (TextUtils.isEmpty(activity.imageUrl)) {
                                UploadReq uploadReq = new UploadReq();
                                // The name is Mjimg/, then the current time as 14 digits in
                                // yyyyMMddHHmmss order, then .jpg.
                                uploadReq.setFileName(StringUtil.newBuilder("Mjimg/").append(DateUtil.formatNow("yyyyMMddHHmmss")).append(".jpg").toString());
                                activity.viewModel.uploadImage(uploadReq);
                            } else {
                                activity.submit();
                            }
                        }
                    }
                }
            }
            break;
            default: {
                activity.binding.sizes.requestFocus();
            }
            break;
        }
    }
}

/*
 * Runs one of three actions, chosen by the int type fixed at construction, and casts target and
 * arg to the types that branch needs. Type 0 takes media picked for a HeadFragment and posts a
 * HeadSubmitTask to the UI thread. Type 1 checks a MidJourneyFragment's state and submits an
 * image-generation request. Any other type stores an uploaded URL on a RealPersonFragment and
 * submits it. Pairing a type with the wrong objects fails with ClassCastException when run.
 */
package app.picture;

import util.ViewUtils;
import app.home.make.UploadCallback2;
import app.ui.gallery.StringUtil;

import util.ActivityUtils;
import common.EventBus;
import utils.FileShareUtils;

import android.content.Intent;
import android.text.TextUtils;

import com.bralarix.cn.data.entity.ChooseItem;
import com.bralarix.cn.data.entity.HomeStyleInfo;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.ui.auth.LoginActivity;
import com.bralarix.cn.ui.home.view.MidJourneyFragment;
import com.bralarix.cn.ui.home.view.RealPersonFragment;

import java.util.List;

public final class DispatchRunnable implements Runnable {
    /**
     * 0 and 1 pick their own branches; every other value takes the default branch.
     */
    public final int type;
    public final Object target;
    public final Object arg;

    /**
     * Argument order is target, arg, then type, e.g. PictureResultCallback passes (this, list, 0).
     */
    public DispatchRunnable(Object obj, Object obj2, int i) {
        this.type = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                /***
                 * 头像选择返回结果
                 */
                PictureResultCallback pictureResultCallback = (PictureResultCallback) this.target;
                List list = (List) this.arg;
                try {
                    // The project list is read on the thread running this task and handed to the
                    // UI-thread task; any exception while building or posting it is swallowed, so
                    // a failure shows nothing and submits nothing.
                    ActivityUtils.runOnUiThread(new HeadSubmitTask(pictureResultCallback, pictureResultCallback.fragment.presenter.getMjProgressProjects(), list));
                } catch (Exception e) {
                }
                return;
            case 1:
                MidJourneyFragment fragment = (MidJourneyFragment) this.target;
                List list2 = (List) this.arg;
                // A non-empty arg list ends the request with a toast; only an empty list goes on
                // to submit.
                if (list2.size() > 0) {
                    String string = fragment.getString(2131820813);
                    fragment.showToast(string);
                    return;
                }


                // Focus and keyboard are dropped before the login and VIP checks, so this happens
                // even when those checks stop the request.
                fragment.binding.editInput.clearFocus();
                ViewUtils.hideKeyboard(fragment.binding.editInput);
                if (!AccountSp.isLogin()) {
                    fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
                    return;
                }
                // Logged-out users are sent to login first; only logged-in users without super VIP
                // get this event.
                if (!AccountSp.isSuperVipAvailable()) {
                    //需要是会员才能使用
                    EventBus.Holder.INSTANCE.with("EVENT_MIDJOURNEY_VIP").postValue("EVENT_MIDJOURNEY_VIP");
                    return;
                }
                // The prompt is saved on the fragment before the empty check, so empty input still
                // overwrites the earlier prompt.
                fragment.prompt = fragment.binding.editInput.getText().toString();
                if (TextUtils.isEmpty(fragment.prompt)) {
                    fragment.showToast("输入为空");
                    return;
                }
                // Selected style ids are joined with a trailing ';', e.g. selected ids 3 and 7
                // give "3;7;", and none selected gives "".
                StringBuilder stringBuilder = new StringBuilder();
                for (int i4 = 0; i4 < fragment.styleItems.size(); i4++) {
                    HomeStyleInfo styleInfo = fragment.styleItems.get(i4);
                    if (styleInfo.isSelect) {
                        stringBuilder.append(styleInfo.getStyleId());
                        stringBuilder.append(";");
                    }
                }
                // Selected tag codes are joined the same way, each followed by ';'.
                StringBuilder stringBuilder2 = new StringBuilder();
                for (int i5 = 0; i5 < fragment.shownTags.size(); i5++) {
                    ChooseItem chooseItem = fragment.shownTags.get(i5);
                    if (chooseItem.isSelect) {
                        stringBuilder2.append(chooseItem.codes);
                        stringBuilder2.append(";");
                    }
                }

                //宽高比
                String str = "";
                // The break keeps only the first selected size item; if none is selected the ratio
                // stays "".
                for (int i6 = 0; i6 < fragment.sizeItems.size(); i6++) {
                    ChooseItem chooseItem2 = fragment.sizeItems.get(i6);
                    if (chooseItem2.isSelect) {
                        str = StringUtil.appendIntAndString(new StringBuilder(), chooseItem2.expandValue1.id, "");
                        break;
                    }
                }
                // pendingPrompt is used as a file path and its encoded contents are sent; a null
                // or empty path sends "".
                String imageData = !TextUtils.isEmpty(fragment.pendingPrompt) ? FileShareUtils.encodeFile(fragment.pendingPrompt) : "";

                // Style names are joined in the same list order as the ids built above.
                StringBuilder stringBufferfeng = new StringBuilder();
                for (int i7 = 0; i7 < fragment.styleItems.size(); i7++) {
                    HomeStyleInfo styleInfo = fragment.styleItems.get(i7);
                    if (styleInfo.isSelect) {
                        stringBufferfeng.append(styleInfo.getStyleName());
                        stringBufferfeng.append(";");
                    }
                }
                //显示制作中的弹窗
                fragment.loadingDialog.title = "图片制作中";
                fragment.loadingDialog.message = "可关闭弹窗，到制作列表查看结果\n（一次生成4张图片，请耐心等待）";
                fragment.loadingDialog.showPopupWindow();
                fragment.loadingDialog.showAction();
                // Argument order here is prompt, style ids, "", style names, tag codes, ratio id,
                // image data; HeadSubmitTask fills these positions differently.
                fragment.pictureService.createProject(fragment.prompt, stringBuilder.toString(), "", stringBufferfeng.toString(), stringBuilder2.toString(), str, imageData);


                return;
            default:
                // This branch expects a String arg: the uploaded picture's URL goes with the
                // fragment's submit.
                UploadCallback2 uploadCallback2 = (UploadCallback2) this.target;
                String str2 = (String) this.arg;
                RealPersonFragment realPersonFragment = uploadCallback2.fragment.fragment;
                realPersonFragment.imageUrl = str2;
                realPersonFragment.submit();
                return;
        }
    }
}

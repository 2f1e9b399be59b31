/*
 * Runs one of three jobs picked by kind, casting its two stored objects to the types that job
 * needs. Kind 1 forwards to ProjectRepo.runUpdateReCreateFailed. Kind 2 submits an HD-image
 * request for a project, then polls the result endpoint every few seconds. It reports success or
 * failure on named EventBus channels and updates the project record through ProjectRepo. Any kind
 * other than 1 and 2 runs an Alipay payment with the stored string and passes the result map to
 * the activity's handler. Kind 2 and the payment branch both block the calling thread.
 */
package androidx.camera.core.impl;

import android.os.Handler;

import com.alipay.sdk.app.PayTask;
import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.data.dao.project.Project;
import com.bralarix.cn.data.dao.project.ProjectRepo;
import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.service.GetPictureService;
import com.bralarix.cn.service.model.GetPicModel;
import com.bralarix.cn.ui.mine.view.VipActivity;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import app.tasks.NetworkType;
import app.tasks.PollPause;
import app.tasks.SessionExpiredRunnable;
import util.ActivityUtils;
import common.EventBus;

public final class HdImageOrAlipayRunnable implements Runnable {
    public final Object argument;
    public final Object owner;
    public final int kind;

    /**
     * The casts depend on kind. 1 takes ProjectRepo and
     * String, 2 GetPictureService and Project, and any other kind VipActivity and String.
     */
    public HdImageOrAlipayRunnable(Object owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // Kind 0 was a CameraX internal (CameraRepository's release lambda); nothing in the app
            // creates it and CameraX is not in the build.
            case 1:
                ProjectRepo.runUpdateReCreateFailed((ProjectRepo) this.owner, (String) this.argument);
                return;
            case 2:
                GetPictureService getPictureService = (GetPictureService) this.owner;
                Project project = (Project) this.argument;
                // The model is read once for the submit, and the poll loop rereads
                // getPictureService.model on every pass.
                GetPicModel getPicModel = getPictureService.model;
                // The project's taskId is sent under "mjId" and the chosen picture under "chooseId".
                HashMap<String, String> hashMap = new HashMap<>(2);
                hashMap.put("mjId", project.taskId);
                hashMap.put("chooseId", project.chooseId);
                // Creating the Call sends nothing; the request goes out only at execute() below.
                Call<ApiResponse<String>> call = getPicModel.picSource.getApi().generateHdImage(hashMap);
                // This try also covers getNewEntityData and the building of each poll call, so an
                // exception there ends the task with the same generic failure message as a failed
                // submit.
                try {
                    // A null body, as Retrofit gives for unsuccessful replies, skips every branch
                    // and reaches the generic failure post below.
                    ApiResponse<String> apiResponse = call.execute().body();
                    if (apiResponse != null) {
                        // 1003728 posts the server message on EVENT_HAVE_TASK. 1000007 posts
                        // NetworkType(0) (logout) instead. 1 starts polling, and any other code
                        // reports the message as a failure.
                        if (apiResponse.getCode() == 1003728) {
                            EventBus.Holder.INSTANCE.with("EVENT_HAVE_TASK").postValue(apiResponse.getMsg());
                            return;
                        } else if (apiResponse.getCode() == 1000007) {
                            ActivityUtils.runOnUiThread(new NetworkType(0));
                            return;
                        } else {
                            // The loop has no attempt limit. It exits only on 1000007, on code 1
                            // with non-null data, or on a code other than 1 and 1003704. A failed
                            // query is sent again after the pause; a null body sends the next
                            // query without it.
                            if (apiResponse.getCode() == 1) {
                                // Runs once, before the first poll.
                                getPicModel.projectRepo.getNewEntityData(project);
                                // Poll the task until it succeeds or fails
                                while (true) {
                                    GetPicModel getPicModel2 = getPictureService.model;
                                    String str = project.taskId;
                                    HashMap<String, String> hashMap2 = new HashMap<>(2);
                                    hashMap2.put("mjId", str);
                                    // A fresh Call is built on each pass because a Retrofit Call
                                    // can be executed only once, and the taskId is also reread
                                    // from the project.
                                    Call<ApiResponse<FileInfo.TemplateListBean>> resultCall = getPicModel2.picSource.getApi().fetchHdImgResult(hashMap2);
                                    try {
                                        FileInfo.TemplateListBean templateListBean = null;
                                        ApiResponse<FileInfo.TemplateListBean> apiResponse2 = resultCall.execute().body();
                                        if (apiResponse2 != null) {
                                            // This check comes before the pause, so only this code
                                            // ends the loop without the 3-second wait.
                                            if (apiResponse2.getCode() == 1000007) {
                                                EventBus.Holder.INSTANCE.with("create_failed").postValue(getPictureService.getString(2131820814));
                                                ActivityUtils.runOnUiThread(new SessionExpiredRunnable());
                                                return;
                                            }
                                            // Every non-null reply other than 1000007 waits 3000
                                            // ms here, even a final success or failure. For
                                            // example, two 1003704 replies followed by a code-1
                                            // reply with data post success after three pauses,
                                            // about 9 s plus the three request times. An interrupt
                                            // during the sleep lands in the catch below.
                                            Thread.sleep(3000L);
                                            // Code 1 with null data falls through to the end of
                                            // the loop and queries again, like 1003704.
                                            if (apiResponse2.getCode() == 1) {
                                                FileInfo.TemplateListBean data = apiResponse2.getData();
                                                if (data != null) {
                                                    templateListBean = data;
                                                } else {
                                                    apiResponse2.getMsg();
                                                }
                                                if (templateListBean != null) {
                                                    getPicModel2.projectRepo.updateImageSuccess(str);
                                                    EventBus.Holder.INSTANCE.with("EVENT_MIDJOURNEY_SUCCESS").postValue(templateListBean);
                                                    return;
                                                }
                                            } else if (apiResponse2.getCode() == 1003704) {
                                                continue;
                                            } else {
                                                // The server message is both stored on the project
                                                // record and posted, so the same text ends up in
                                                // both places.
                                                getPicModel2.projectRepo.updateCreateFailed(str, apiResponse2.getMsg());
                                                EventBus.Holder.INSTANCE.with("EVENT_MIDJOURNEY_FAIL").postValue(apiResponse2.getMsg());
                                                return;
                                            }
                                        }
                                    } catch (Exception e) {
                                        // Exceptions from execute(), the sleep or the success
                                        // handling all land here, and the loop stops only when
                                        // PollPause.afterFailure returns false.
                                        if (!PollPause.afterFailure(e, 3000L)) {
                                            return;
                                        }
                                    }
                                }
                            } else {
                                EventBus.Holder.INSTANCE.with("EVENT_MIDJOURNEY_FAIL").postValue(apiResponse.getMsg());
                                return;
                            }
                        }
                    }
                    // Reached only for a null submit body.
                    EventBus.Holder.INSTANCE.with("EVENT_MIDJOURNEY_FAIL").postValue(getPictureService.getString(2131820816));
                    return;
                } catch (Exception e) {
                    // An exception during submit ends the task and reports it as a failure.
                    EventBus.Holder.INSTANCE.with("EVENT_MIDJOURNEY_FAIL").postValue(getPictureService.getString(2131820816));
                    return;
                }
            default:
                VipActivity vipActivity = (VipActivity) this.owner;
                String str2 = (String) this.argument;
                int i = VipActivity.INITIAL_INDEX;
                // payV2 blocks until the Alipay flow ends, so the result is handed back through
                // the handler instead of the activity being touched from this thread.
                Map<String, String> payV2 = new PayTask(vipActivity).payV2(str2, true);
                Handler handler = vipActivity.handler;
                // Message what 1 carries the result map as obj, and the handler receives it on its
                // own looper's thread.
                handler.sendMessage(handler.obtainMessage(1, payV2));
                return;
        }
    }
}

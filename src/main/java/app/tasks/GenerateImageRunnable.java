/*
 * Submits an image-generation request built from the prompt and its optional settings. If the
 * server accepts it, the runnable polls for the result every six seconds until it succeeds, fails
 * or is cancelled. The accepted task id is stored on the Project and saved through UserDataSp, and
 * the project goes to the repository before polling starts. Outcomes go out as event-bus posts
 * (EVENT_HAVE_TASK, EVENT_MIDJOURNEY_SUCCESS, EVENT_MIDJOURNEY_FAIL, create_failed), as repository
 * updates, or as a session-expired or login-out dialog run on the UI thread. Clearing the stored
 * task id stops polling at the next response.
 */
package app.tasks;

import util.ActivityUtils;
import common.EventBus;
import retrofit2.Call;

import android.text.TextUtils;

import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.data.dao.project.Project;
import com.bralarix.cn.data.entity.MidJourneyBean;
import com.bralarix.cn.data.sp.UserDataSp;
import com.bralarix.cn.service.GetPictureService;
import com.bralarix.cn.service.model.GetPicModel;

import java.util.HashMap;

public final class GenerateImageRunnable implements Runnable {

    public final String base64Image;
    public final String modifier;
    public final String prompt;
    public final Project project;
    public final String size;
    public final GetPictureService service;
    public final String viewAngle;
    /**
     * Always false here, since the constructor has no parameter for it; it is sent as the isFast
     * string "false".
     */
    public final boolean fast;
    public final String style;

    public GenerateImageRunnable(GetPictureService getPictureService, String prompt, String style, String viewAngle, String modifier, String size, String base64Image, Project project) {
        this.service = getPictureService;
        this.prompt = prompt;
        this.style = style;
        this.viewAngle = viewAngle;
        this.modifier = modifier;
        this.size = size;
        this.base64Image = base64Image;
        this.fast = false;
        this.project = project;
    }

    @Override
    public final void run() {

        GetPictureService getPictureService = this.service;
        String prompt = this.prompt;
        String style = this.style;
        String viewAngle = this.viewAngle;
        String modifier = this.modifier;
        String size = this.size;
        String base64Image = this.base64Image;
        boolean fast = this.fast;
        Project project = this.project;
        GetPicModel getPicModel = getPictureService.model;
        getPicModel.getClass();
        // Only non-empty options are sent, because TextUtils.isEmpty treats null and "" alike, so
        // an absent style or size leaves its key out entirely. The prompt is always put, even when
        // it is null or empty.
        HashMap hashMap = new HashMap(2);
        hashMap.put("prompt", prompt);
        if (!TextUtils.isEmpty(style)) {
            hashMap.put("style", style);
        }
        if (!TextUtils.isEmpty(viewAngle)) {
            hashMap.put("touXian", viewAngle);
        }
        if (!TextUtils.isEmpty(modifier)) {
            hashMap.put("modifier", modifier);
        }
        if (!TextUtils.isEmpty(size)) {
            hashMap.put("sizeId", size);
        }
        if (!TextUtils.isEmpty(base64Image)) {
            hashMap.put("base64Image", base64Image);
        }
        hashMap.put("isFast", String.valueOf(fast));
        // modelType is fixed at "6" for every request from this runnable.
        hashMap.put("modelType", "6");
        Call<ApiResponse<String>> call = getPicModel.picSource.getApi().generateThumbnail(hashMap);
        try {
            // A failed call or unreadable response posts EVENT_MIDJOURNEY_FAIL. A null body
            // posts nothing.
            ApiResponse apiResponse = (ApiResponse) call.execute().body();
            if (apiResponse != null) {
                // Code 1003728 posts the server's message as EVENT_HAVE_TASK and stops without
                // polling.
                if (apiResponse.getCode() == 1003728) {
                    EventBus.Holder.INSTANCE.with("EVENT_HAVE_TASK").postValue(apiResponse.getMsg());
                } else if (apiResponse.getCode() == 1000007) {
                    // Code 1000007 queues the session-expired dialog on the UI thread and posts
                    // nothing to the bus.
                    ActivityUtils.runOnUiThread(new SessionExpiredRunnable());
                } else if (apiResponse.getCode() == 1) {
                    // Code 1 carries the new task id. It is written to the project and to
                    // UserDataSp before polling, because each poll response first checks that the
                    // stored id is still non-empty.
                    project.taskId = (String) apiResponse.getData();
                    UserDataSp.setMJTaskId(project.taskId);
                    getPictureService.model.projectRepo.getNewEntityData(project);
                    // Poll the task result until it finishes
                    while (true) {
                        GetPicModel getPicModel2 = getPictureService.model;
                        // The id is re-read from the project on each pass, but nothing inside the
                        // loop changes it.
                        String taskId = project.taskId;
                        getPicModel2.getClass();
                        HashMap hashMap2 = new HashMap(2);
                        hashMap2.put("taskId", taskId);
                        Call<ApiResponse<MidJourneyBean>> call2 = getPicModel2.picSource.getApi().fetchThumbnailResult(hashMap2);
                        try {
                            ApiResponse apiResponse2 = (ApiResponse) call2.execute().body();
                            // A null body skips all checks and requests again at once, with no
                            // wait.
                            if (apiResponse2 != null) {
                                // An empty stored id means the task was cleared in the meantime,
                                // so the loop ends with no event and no repository update.
                                if (TextUtils.isEmpty(UserDataSp.getMJTaskId())) {
                                    return;
                                } else {
                                    // An expired session during polling posts the string resource
                                    // as create_failed and shows the login-out dialog on the UI
                                    // thread, with no repository update.
                                    if (apiResponse2.getCode() == 1000007) {
                                        EventBus.Holder.INSTANCE.with("create_failed").postValue(getPictureService.getString(2131820814));
                                        ActivityUtils.runOnUiThread(new LoginOutRunnable(1));
                                        return;
                                    } else {
                                        // The wait comes before the code check, so even a
                                        // successful response is handled six seconds after it
                                        // arrives, and a pending code waits that long before the
                                        // next request.
                                        Thread.sleep(6000L);
                                        if (apiResponse2.getCode() == 1) {
                                            MidJourneyBean templateListBean = (MidJourneyBean) apiResponse2.getData();
                                            // A success code with no data is treated as still
                                            // pending and polled again.
                                            if (templateListBean != null) {
                                                getPicModel2.projectRepo.updateImageSuccess(taskId);
                                                EventBus.Holder.INSTANCE.with("EVENT_MIDJOURNEY_SUCCESS").postValue(templateListBean);
                                                return;
                                            } else {
                                                apiResponse2.getMsg();
                                            }
                                        } else if (apiResponse2.getCode() != 1003704 && apiResponse2.getCode() != 3) {
                                            getPicModel2.projectRepo.updateCreateFailed(taskId, apiResponse2.getMsg());
                                            EventBus.Holder.INSTANCE.with("EVENT_MIDJOURNEY_FAIL").postValue(apiResponse2.getMsg());
                                            return;
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // A failed poll is passed to PollPause.afterFailure with the
                            // six-second interval; a false result ends the run, and otherwise
                            // polling continues.
                            if (!PollPause.afterFailure(e, 6000L)) {
                                return;
                            }
                        }
                    }
                } else {
                    // Any other code from the submit call posts the server message as
                    // EVENT_MIDJOURNEY_FAIL.
                    EventBus.Holder.INSTANCE.with("EVENT_MIDJOURNEY_FAIL").postValue(apiResponse.getMsg());
                }
            }
        } catch (Exception e2) {
            // This catch only sees failures outside the polling loop, such as the submit call or
            // the preference and repository writes, because the loop has its own catch.
            EventBus.Holder.INSTANCE.with("EVENT_MIDJOURNEY_FAIL").postValue(service.getString(2131820816));
        }
    }
}

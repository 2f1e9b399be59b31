/*
 * Polls the paint-and-save result for the task id saved in UserDataSp, waiting three seconds
 * between requests. It stops when it gets data, gets an error code, or finds the stored id
 * cleared. A success posts the returned template bean as EVENT_CREATE_IMAGE_SUCCESS, and any code
 * other than 1 posts the server message as create_failed.
 */
package app.tasks;

import util.ActivityUtils;
import common.EventBus;

import android.text.TextUtils;

import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.data.sp.UserDataSp;
import com.bralarix.cn.service.GetPictureService;
import com.bralarix.cn.service.model.GetPicModel;

import java.util.HashMap;

public final class PollImageResultRunnable implements Runnable {

    public final GetPictureService service;

    public PollImageResultRunnable(GetPictureService getPictureService) {
        this.service = getPictureService;
    }

    @Override
    public final void run() {

        GetPictureService getPictureService = this.service;
        getPictureService.getClass();
        // The id is read only once, so later changes to the stored id matter only through the
        // emptiness check below, not in the id that is sent.
        String taskId = UserDataSp.getTaskId();
        // Poll every 3 seconds; errors are ignored and polling goes on
        while (true) {
            try {
                while (true) {
                    GetPicModel getPicModel = getPictureService.model;
                    getPicModel.getClass();
                    HashMap hashMap = new HashMap(2);
                    hashMap.put("taskId", taskId);
                    // isEmpty of the empty literal is true, so the style sent is always 4_.
                    if (TextUtils.isEmpty("")) {
                        hashMap.put("style", "4_");
                    } else {
                        hashMap.put("style", "");
                    }
                    ApiResponse apiResponse = (ApiResponse) getPicModel.picSource.getApi().fetchPaintAndSaveResult(hashMap).execute().body();
                    if (apiResponse != null) {
                        // An empty stored id means the task was cleared, so polling stops without
                        // posting anything.
                        if (TextUtils.isEmpty(UserDataSp.getTaskId())) {
                            return;
                        }
                        // Code 1000007 queues the login-out dialog, then, like every code other
                        // than 1, also posts create_failed and ends.
                        if (apiResponse.getCode() == 1000007) {
                            ActivityUtils.runOnUiThread(new LoginOutRunnable(0));
                        }
                        if (apiResponse.getCode() != 1) {
                            String msg = apiResponse.getMsg();
                            EventBus.Holder.INSTANCE.with("create_failed").postValue(msg);
                            return;
                        }
                        FileInfo.TemplateListBean templateListBean = (FileInfo.TemplateListBean) apiResponse.getData();
                        // Code 1 without data falls through to the wait and polls again, and a
                        // null body does the same.
                        if (templateListBean != null) {
                            EventBus.Holder.INSTANCE.with("EVENT_CREATE_IMAGE_SUCCESS").postValue(templateListBean);
                            return;
                        }
                    }
                    Thread.sleep(3000L);
                }
            } catch (Exception e) {
                // A failure is passed to PollPause.afterFailure with the three-second interval;
                // false ends the run, and true restarts the inner loop.
                if (!PollPause.afterFailure(e, 3000L)) {
                    return;
                }
            }
        }
    }
}

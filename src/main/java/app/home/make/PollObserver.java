/*
 * Handles one poll response for the progress screen. On error it shows the message as a toast and
 * closes the activity. On a response that has data, it requests the user info and schedules a
 * MakeFlowRunnable with the response 8000 ms later, and onComplete does nothing.
 */
package app.home.make;

import android.os.Handler;

import callback.ApiCallback;
import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.base.api.BaseObserver;
import com.bralarix.cn.ui.home.view.MakeProgressActivity;
import com.bralarix.cn.ui.mine.model.TaskModel$1;

public final class PollObserver extends ApiCallback {
    public final MakeProgressActivity activity;

    public PollObserver(MakeProgressActivity makeProgressActivity) {
        this.activity = makeProgressActivity;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(String str) {
        MakeProgressActivity makeProgressActivity = this.activity;
        makeProgressActivity.showToast(str);
        makeProgressActivity.finish();
    }

    @Override
    public final void onNext(Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        // A null response or one without data triggers nothing further, so no follow-up runnable
        // is scheduled.
        if (apiResponse != null && apiResponse.getData() != null) {
            this.activity.taskRepo.getService().getUserInfo().observe(this.activity, new BaseObserver<>(new TaskModel$1()));
            new Handler().postDelayed(new androidx.camera.core.impl.MakeFlowRunnable(this, apiResponse, 3), 8000L);
        }
    }
}

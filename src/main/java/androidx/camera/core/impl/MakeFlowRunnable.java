package androidx.camera.core.impl;

import app.home.make.UploadCallback;
import app.home.make.PollObserver;

import androidx.camera.core.AlipayOrResultRunnable;

import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.data.dao.project.ProjectRepo;
import com.bralarix.cn.ui.home.view.MakeActivity;

import util.ActivityUtils;

/**
 * Casts depend on kind. 1 takes ProjectRepo and String, 2
 * UploadCallback and String, and any other kind UploadObserver and ApiResponse.
 */
public final class MakeFlowRunnable implements Runnable {
    public final Object first;

    public final Object second;
    public final int kind;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // Kind 0 was a CameraX internal (DeferrableSurface's termination lambda); nothing in the
            // app creates it and CameraX is not in the build.
            case 1:
                ProjectRepo.runUpdateImageSuccess((ProjectRepo) this.first, (String) this.second);
                return;
            case 2:
                UploadCallback uploadCallback = (UploadCallback) this.first;
                String str = (String) this.second;
                MakeActivity makeActivity = uploadCallback.activity;
                // imageUrl must be set before submit() so the submission uses the uploaded
                // address.
                makeActivity.imageUrl = str;
                makeActivity.submit();
                return;
            default:
                PollObserver pollObserver = (PollObserver) this.first;
                ApiResponse apiResponse = (ApiResponse) this.second;
                // Re-wraps the pair as a kind 2 runnable and posts it through ActivityUtils rather
                // than handling it here.
                ActivityUtils.runOnUiThread(new AlipayOrResultRunnable(pollObserver, apiResponse, 2));
                return;
        }
    }

    /**
     * The casts in run() depend on kind.
     */
    public MakeFlowRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}

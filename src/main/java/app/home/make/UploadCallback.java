/*
 * Receives upload outcomes from CosUploader and posts each one to the activity's UI thread with
 * runOnUiThread. A failure runs a UiThreadTasks, and a success runs a MakeFlowRunnable with the
 * returned string.
 */
package app.home.make;

import com.bralarix.cn.ui.home.view.MakeActivity;
import upload.CosUploader;

public final class UploadCallback implements CosUploader.UploadCallback {
    public final MakeActivity activity;

    public UploadCallback(MakeActivity makeActivity) {
        this.activity = makeActivity;
    }

    @Override
    public final void onFailure() {
        this.activity.runOnUiThread(new androidx.core.app.UiThreadTasks(this, 3));
    }

    @Override
    public final void onSuccess(String str) {
        this.activity.runOnUiThread(new androidx.camera.core.impl.MakeFlowRunnable(this, str, 2));
    }
}

package app.home.make;

import android.app.Activity;

import androidx.core.view.WorkerAndUiTasks;

import app.picture.DispatchRunnable;
import upload.CosUploader;

/**
 * Upload results are posted to the hosting activity's UI thread; they are dropped if the
 * fragment is no longer attached.
 */
public final class UploadCallback2 implements CosUploader.UploadCallback {
    public final UploadInfoHandler fragment;

    public UploadCallback2(UploadInfoHandler handler) {
        fragment = handler;
    }

    @Override
    public final void onSuccess(String fileUrl) {
        Activity activity = fragment.fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new DispatchRunnable(this, fileUrl, 2));
        }
    }

    @Override
    public final void onFailure() {
        Activity activity = fragment.fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new WorkerAndUiTasks(this, 4));
        }
    }
}

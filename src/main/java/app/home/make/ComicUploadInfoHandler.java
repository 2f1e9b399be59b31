/*
 * Turns an upload-keys response into an upload of the fragment's source image, then returns to the
 * UI thread either to store the URL and submit the task or to close the loading and warn the user.
 * The fragment is the state that both outcomes change. The listener is attached before upload
 * starts.
 */
package app.home.make;

import android.app.Activity;

import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.data.entity.UploadInfo;
import com.bralarix.cn.ui.home.view.ComicFragment;

import callback.ApiCallback;
import upload.CosUploader;

/**
 * Takes the upload keys and sends ComicFragment's picked picture; once uploaded its URL goes
 * with the task, a failure closes the loading and tells the user.
 */
public final class ComicUploadInfoHandler extends ApiCallback<ApiResponse<UploadInfo>> {
    public final ComicFragment fragment;

    public ComicUploadInfoHandler(ComicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleResponse(ApiResponse<UploadInfo> t) {
        UploadInfo info = t == null ? null : t.getData();
        // With no data, no upload starts and the method just returns.
        if (info == null) {
            return;
        }
        CosUploader uploader = new CosUploader();
        // The expiry passed is the server's current UTC seconds plus 6000; for example, 1,000,000
        // becomes 1,006,000.
        uploader.init(fragment.requireActivity(), info.getRegion(), info.getTmpSecretId(), info.getTmpSecretKey(),
                info.getSessionToken(), info.getCurrentUtcSeconds().intValue() + 6000);
        uploader.listener = new CosUploader.UploadCallback() {
            @Override
            public void onSuccess(String url) {
                Activity activity = fragment.getActivity();
                // A detached fragment has no activity, so the result is dropped.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    fragment.imageUrl = url;
                    fragment.submitTask();
                });
            }

            @Override
            public void onFailure() {
                Activity activity = fragment.getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    // The toast is shown whether or not the loading was still open.
                    if (fragment.loadingDialog.isShowing()) {
                        fragment.loadingDialog.dismiss();
                    }
                    fragment.showToast("参考图上传失败");
                });
            }
        };
        uploader.upload(info.getBucketName(), info.getKey(), fragment.sourceImagePath);
    }
}

/*
 * Takes temporary upload credentials returned by the server and starts a CosUploader transfer of
 * RealPersonFragment's imagePath into the given bucket and key. Results go to UploadCallback2,
 * which posts them to the activity's UI thread.
 */
package app.home.make;

import callback.ApiCallback;
import upload.CosUploader;
import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.data.entity.UploadInfo;
import com.bralarix.cn.ui.home.view.RealPersonFragment;

public final class UploadInfoHandler extends ApiCallback<ApiResponse<UploadInfo>> {
    public final RealPersonFragment fragment;

    public UploadInfoHandler(RealPersonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleResponse(ApiResponse<UploadInfo> t) {
        UploadInfo info;
        // Without credentials no upload is started, and no callback fires.
        if (t == null || t.getData() == null || (info = t.getData()) == null) {
            return;
        }
        // The expiry is added as int seconds, then turned into a long through a string. For
        // example, server time 1000 gives 7000.
        CosUploader utils = new CosUploader();
        // Temporary credentials stay valid for 6000 seconds from the server's current time
        utils.init(this.fragment.requireActivity(), info.getRegion(), info.getTmpSecretId(), info.getTmpSecretKey(), info.getSessionToken(), Long.parseLong(String.valueOf(info.getCurrentUtcSeconds().intValue() + 6000)));
        // The listener is attached before upload() runs, so it is in place when a result comes
        // back.
        utils.listener = new UploadCallback2(this);
        // imagePath holds the cropped path stored by PictureSelectCallback.
        utils.upload(info.getBucketName(), info.getKey(), this.fragment.imagePath);
    }
}

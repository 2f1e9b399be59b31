/*
 * Takes temporary upload credentials from an API response and sets up a new COS uploader with
 * them. It then uploads the fragment's image path to the given bucket and key. The result is
 * reported through a CosUploadListener that reaches the fragment via this callback.
 */
package app.home.make;

import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.data.entity.UploadInfo;
import com.bralarix.cn.ui.home.view.PictureGenerateFragment;

// 上传信息回调
public final class UploadInfoCallback extends callback.ApiCallback {
    public final PictureGenerateFragment fragment;

    public UploadInfoCallback(PictureGenerateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object o) {
        ApiResponse<UploadInfo> response = (ApiResponse<UploadInfo>) o;
        // 处理上传信息响应数据
        if (response != null && response.getData() != null) {
            UploadInfo data = response.getData();
            if (null != data) {
                upload.CosUploader cosUploader = new upload.CosUploader();
                // The last argument is current UTC seconds plus 6000, which is 100 minutes; for
                // example, 1000 becomes 7000. It is summed as an int, then converted to a string
                // and parsed into a long.
                cosUploader.init(fragment.requireActivity(),
                        data.getRegion(),
                        data.getTmpSecretId(),
                        data.getTmpSecretKey(),
                        data.getSessionToken(),
                        Long.parseLong(String.valueOf(data.getCurrentUtcSeconds().intValue() + 100*60)));

                // Set upload listener
                cosUploader.listener = new CosUploadListener(this);

                // 开始上传
                cosUploader.upload(
                        data.getBucketName(),
                        data.getKey(),
                        fragment.imagePath
                );
            }
        }
    }
}

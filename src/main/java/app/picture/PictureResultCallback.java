/*
 * Takes the picture selector's result for a HeadFragment and moves the work to a background thread
 * as a type-0 DispatchRunnable. An empty result and cancellation both do nothing.
 */
package app.picture;

import util.ActivityUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.bralarix.cn.ui.head.HeadFragment;

import java.util.List;

/**
 * 创建作品上传图片后回调
 */
public final class PictureResultCallback implements OnResultCallbackListener<LocalMedia> {
    public final HeadFragment fragment;

    public PictureResultCallback(HeadFragment headFragment) {
        this.fragment = headFragment;
    }

    @Override
    public final void onResult(List<LocalMedia> list) {
        // This guard ensures HeadSubmitTask's get(0) always finds an item.
        if (list.size() > 0) {
            ActivityUtils.runInBackground(new DispatchRunnable(this, list, 0));
        }
    }

    @Override // com.luck.picture.lib.listener.OnResultCallbackListener
    public final void onCancel() {
    }
}

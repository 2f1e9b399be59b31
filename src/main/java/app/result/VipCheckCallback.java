/*
 * Permission callback for the image result screen. Once a result arrives, VIP accounts download
 * the image straight away. Otherwise it hides the empty view, shows the progress view and posts a
 * deferred task to it.
 */
package app.result;

import android.view.View;

import androidx.camera.core.impl.SaveResultScreenshotRunnable;

import app.ui2.MultiCallback;
import rallania.PermissionCallback;

import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.ui.home.image.ImageResultListActivity;

public final class VipCheckCallback
        implements PermissionCallback {

    public VipCheckCallback(final ImageResultListActivity activity) {
        this.activity = activity;
    }

    public final ImageResultListActivity activity;

    @Override
    public final void onPermissionCancelled() {
    }

    @Override
    public final void onPermissionResult(final boolean isVip) {
        // VIP state is read from stored account preferences rather than from the callback
        // argument.
        if (AccountSp.isVipAvailable()) {
            activity.downloadImage(new MultiCallback(activity, 3));
        } else {
            activity.binding.emptyView.setVisibility(View.GONE);
            activity.binding.progressView.setVisibility(View.VISIBLE);
            activity.binding.progressView.post(new SaveResultScreenshotRunnable(activity, 4));
        }
    }
}

/*
 * Updates the fragment's views once preview content is ready. One view is always hidden, and the
 * video view is faded in only when the fragment reports a non-empty video address.
 */
package app.preview;

import android.view.View;

import androidx.core.view.ViewCompat;

import com.previewlibrary.view.BasePhotoFragment;

import app.callback.VisibilityCallback;

/**
 * 描述：视频图片预览的可见性修改操作
 */
public final class VisibilityUpdater implements VisibilityCallback {
    /** 持有前Fragment的引用 */
    public final BasePhotoFragment fragment;

    public final void updateVisibility() {
        // This view is hidden regardless of whether a video exists.
        fragment.O0Oo0ũO0Oo0ಒũ.setVisibility(View.GONE);
        String videoUrl = fragment.O000oŠO000o͗Š.getVideoUrl();
        if (!(videoUrl == null || videoUrl.isEmpty())) {
            fragment.O0o00ŬO0o00̹Ŭ.setVisibility(View.VISIBLE);
            // The animation runs from the view's current alpha up to 1 over 1000 ms. A view that
            // is already fully opaque shows no visible fade.
            ViewCompat.animate(fragment.O0o00ŬO0o00̹Ŭ).alpha(1.0f).setDuration(1000).start();
        } else {
            fragment.O0o00ŬO0o00̹Ŭ.setVisibility(View.GONE);
        }
    }

    public VisibilityUpdater(BasePhotoFragment fragment) {
        this.fragment = fragment;
    }
}

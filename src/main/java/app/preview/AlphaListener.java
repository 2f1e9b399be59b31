/*
 * Reacts to alpha changes reported by SmoothImageView. The fragment's video view is shown only at
 * full alpha with a non-empty video address, and the fragment's background becomes black with the
 * reported alpha.
 */
package app.preview;

import android.view.View;

import com.previewlibrary.view.BasePhotoFragment;
import com.previewlibrary.wight.SmoothImageView;

public final class AlphaListener implements SmoothImageView.oOooOu119oOooOu1051u119_2 {
    /** 持有preFragment的引用 */
    public final BasePhotoFragment fragment;

    /**
     * 透明度变化回调，alpha 范围 0~255，用作黑色背景的透明度；为 255 且有视频地址时显示视频按钮。
     */
    public final void oOooOęoOooOၑę(int alpha) {
        if (alpha == 255) {
            String videoUrl = fragment.O000oŠO000o͗Š.getVideoUrl();
            if (videoUrl != null && !videoUrl.isEmpty()) {
                fragment.O0o00ŬO0o00̹Ŭ.setVisibility(View.VISIBLE);
            } else {
                fragment.O0o00ŬO0o00̹Ŭ.setVisibility(View.GONE);
            }
        } else {
            fragment.O0o00ŬO0o00̹Ŭ.setVisibility(View.GONE);
        }
        // The value is scaled to a fraction and back, then clamped. For example, 255 gives 1.0 and
        // then 255, 300 is clamped to 255, and -10 is clamped to 0.
        float f = (float) alpha / 255f;
        int a = (int) (f * 255f);
        a = Math.max(0, a);
        a = Math.min(255, a);
        // The alpha goes into the top byte and RGB stays zero. So 255 gives 0xFF000000, which is
        // opaque black, and 0 gives a fully transparent background.
        fragment.O0OOoŨO0OOoચŨ.setBackgroundColor(a << 24);
    }

    public AlphaListener(BasePhotoFragment fragment) {
        this.fragment = fragment;
    }
}

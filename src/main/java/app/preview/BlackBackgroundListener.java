/*
 * Handles a SmoothImageView callback by forcing the fragment's background view to opaque black. It
 * is the same view whose alpha AlphaListener changes.
 */
package app.preview;

import android.graphics.Color;

import com.previewlibrary.view.BasePhotoFragment;
import com.previewlibrary.wight.SmoothImageView;

public final class BlackBackgroundListener implements SmoothImageView.O000ou160O000ou357u160_2 {
    public final BasePhotoFragment fragment;

    /**
     * 将背景设为不透明的黑色。
     */
    @Override
    public final void oOooOęoOooOၑę() {
        fragment.O0OOoŨO0OOoચŨ.setBackgroundColor(Color.BLACK);
    }
    public BlackBackgroundListener(BasePhotoFragment fragment) {
        this.fragment = fragment;
    }
}

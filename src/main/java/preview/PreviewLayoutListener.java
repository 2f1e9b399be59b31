/*
 * One-shot layout listener for GPreviewActivity. It looks up the BasePhotoFragment stored at the
 * activity's selected position and attaches a FragmentTransformListener to that fragment's
 * SmoothImageView. It then sets the view to STATE_IN with its O0oOOŲO0oOOࢲŲ flag on and redraws
 * it.
 */
package preview;

import app.preview.FragmentTransformListener;

import android.view.ViewTreeObserver;

import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.view.BasePhotoFragment;
import com.previewlibrary.wight.SmoothImageView;

public final class PreviewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final GPreviewActivity previewActivity;

    @Override
    public void onGlobalLayout() {
        // Unregistering first means this setup runs on the first global layout pass only, once
        // views have been laid out.
        this.previewActivity.O0Oo0ũO0Oo0ಒũ.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        BasePhotoFragment fragment = (BasePhotoFragment) this.previewActivity.O0OOoŨO0OOoચŨ.get(this.previewActivity.O0O0oŦO0O0oࢼŦ);
        SmoothImageView smoothImageView = fragment.O0O0oŦO0O0oࢼŦ;
        smoothImageView.setOnTransformListener(new FragmentTransformListener(fragment));
        smoothImageView.O0oOOŲO0oOOࢲŲ = true;
        smoothImageView.O0O0oŦO0O0oࢼŦ = SmoothImageView.oOoOu15eoOoOue53u15e.STATE_IN;
        smoothImageView.invalidate();
    }

    public PreviewLayoutListener(GPreviewActivity activity) {
        this.previewActivity = activity;
    }
}

/*
 * When the callback fires, a zoomed photo is scaled back to 1.0 around its centre. Only a photo
 * already at scale 1 leads to the GPreviewActivity method being called.
 */
package app.preview;

import android.view.View;

import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.view.BasePhotoFragment;

/**
 * 描述：缩放比例不为 1 时恢复原始比例, 否则交给 GPreviewActivity 处理
 */
public final class ScaleResetListener implements uk.co.senab2.photoview2.oOOoou15foOOooucb5u15f_2.O0OOou168O0OOoua9au168_2 {
    /** 持有preFragment的引用 */
    public final BasePhotoFragment fragment;
    @Override
    public final void oOooOęoOooOၑę() {
        boolean exitActivity = true;
        // Exact float comparison: any scale other than exactly 1 counts as zoomed.
        if (fragment.O0O0oŦO0O0oࢼŦ.getScale() != 1) {
            exitActivity = false;
            uk.co.senab2.photoview2.oOOoou15foOOooucb5u15f_2 attacher = fragment.O0O0oŦO0O0oࢼŦ.O000oŠO000o͗Š;
            View imageView = attacher.O0O0oŦO0O0oࢼŦ();
            // If the view is null, no reset happens and the activity is not called either, so the
            // event has no effect.
            if (imageView != null) {
                // The pivot is half of the right and bottom coordinates. For example, right 1080
                // and bottom 1920 give (540, 960).
                attacher.O0oOOŲO0oOOࢲŲ(1.0f, imageView.getRight() / 2, imageView.getBottom() / 2, true);
            }
        }
        // The cast requires the fragment to be hosted by GPreviewActivity. Otherwise a
        // ClassCastException is thrown.
        if (exitActivity) {
            ((GPreviewActivity) fragment.getActivity()).Oo0oOƆOo0oOࡂƆ();
        }
    }

    public ScaleResetListener(BasePhotoFragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * Implements a SmoothImageView listener interface but declares no methods of its own. It only
 * keeps the fragment passed to its constructor.
 */
package app.preview;

import com.previewlibrary.view.BasePhotoFragment;
import com.previewlibrary.wight.SmoothImageView;

public final class FragmentListener implements SmoothImageView.oOooou11aoOooou44eu11a_2 {
    /** 持有preFragment的引用 */
    public final BasePhotoFragment fragment;

    public FragmentListener(BasePhotoFragment fragment) {
        this.fragment = fragment;
    }
}

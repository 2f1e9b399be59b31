/*
 * Implements a photo view listener interface and only stores the fragment it is given, with no
 * behaviour of its own.
 */
package app.preview;

import com.previewlibrary.view.BasePhotoFragment;

public final class FragmentRef implements uk.co.senab2.photoview2.oOOoou15foOOooucb5u15f_2.O000ou160O000ou357u160_2 {
    public final BasePhotoFragment fragment;

    public FragmentRef(BasePhotoFragment fragment) {
        this.fragment = fragment;
    }

}

/*
 * Click handler shared by views of a ComicFragment, where the action code fixed at construction
 * picks the behaviour: a permission request bound to the fragment's activity, or moving focus to
 * the fragment's input view.
 */
package app.home.make;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.permission.PermissionUtils;
import com.bralarix.cn.ui.home.view.ComicFragment;

public final class ComicClickListener implements View.OnClickListener {
    public final int action;
    public final ComicFragment fragment;

    @Override
    public final void onClick(View v) {
        // action 0 goes through the permission request, any other action focuses the input
        switch (this.action) {
            case 0:
                Fragment fragment = this.fragment;
                // requireActivity throws if the fragment is no longer attached, so this branch
                // relies on the click arriving while the fragment still has its activity.
                PermissionUtils.requestPermission(fragment.requireActivity(),
                        new androidx.camera.core.impl.ScreenCallbacks(fragment));
                return;
            default:
                this.fragment.binding.inputView.requestFocus();
                return;
        }
    }

    public ComicClickListener(ComicFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}

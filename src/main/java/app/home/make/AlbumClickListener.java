/*
 * Routes one click on the real-person fragment by the index fixed at construction: index 0 starts
 * a permission request whose outcome goes to a MultiCallback holding the fragment, and any other
 * index switches the size tabs to sizeTab8.
 */
package app.home.make;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.permission.PermissionUtils;
import app.ui2.MultiCallback;
import com.bralarix.cn.ui.home.view.RealPersonFragment;

public final class AlbumClickListener implements View.OnClickListener {
    public final RealPersonFragment fragment;
    public final int index;

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                Fragment fragment = this.fragment;
                PermissionUtils.requestPermission(fragment.requireActivity(), new MultiCallback(fragment, 6));
                break;
            default:
                // Clearing first leaves sizeTab8 as the only selected tab.
                this.fragment.clearSelected();
                this.fragment.binding.sizeTab8.setSelected(true);
                break;
        }
    }

    public AlbumClickListener(RealPersonFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

}

/*
 * Click handler for PictureGenerateFragment whose action depends on a fixed type. Type 0 asks
 * PermissionUtils to request permissions from the host activity, passing a
 * PermissionConfirmDispatcher built for the fragment. Any other type clears the tab selection and
 * selects the fourth tab.
 */
package app.home.make;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PermissionConfirmDispatcher;
import com.bralarix.cn.ui.home.view.PictureGenerateFragment;

import app.permission.PermissionUtils;

public final class ImageTabClickListener implements View.OnClickListener {

    public final PictureGenerateFragment fragment;
    public final int type;

    public ImageTabClickListener(PictureGenerateFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                Fragment fragment = this.fragment;
                // requireActivity throws if the fragment is not attached to an activity at click
                // time.
                PermissionUtils.requestPermission(fragment.requireActivity(), new PermissionConfirmDispatcher(fragment, 6));
                break;
            }
            default: {
                PictureGenerateFragment fragment = this.fragment;
                fragment.clearTabSelection();
                fragment.binding.fourthTab.setSelected(true);
                break;
            }
        }
    }
}

/*
 * Handles two MakeActivity controls by type. Type 0 requests a permission with a
 * PermissionConfirmDispatcher built from the activity and the code 5. Any other value moves focus
 * to the prompt field.
 */
package app.home.make;

import android.view.View;

import app.permission.PermissionUtils;

import com.bralarix.cn.ui.home.view.MakeActivity;

public final class PickImageClickListener implements View.OnClickListener {

    public final int type;
    public final MakeActivity activity;

    public PickImageClickListener(MakeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                PermissionUtils.requestPermission(activity, new com.luck.picture.lib.PermissionConfirmDispatcher(activity, 5));
            }
            break;
            default: {
                activity.binding.promptInput.requestFocus();
            }
            break;
        }
    }
}

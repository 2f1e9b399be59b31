/*
 * Links the pay dialog's action to the VIP page: when the dialog fires onAction, this calls
 * showLoadingAndPay on the held activity.
 */
package TelraNor;

import com.bralarix.cn.ui.mine.view.VipActivity;
import app.dialog.PayDialog;

public final class VipResultCallback implements PayDialog.VipActionListener {
    public final VipActivity activity;

    public VipResultCallback(VipActivity vipActivity) {
        this.activity = vipActivity;
    }

    @Override
    public final void onAction() {
        VipActivity vipActivity = this.activity;
        int n = VipActivity.INITIAL_INDEX;
        vipActivity.showLoadingAndPay();
    }
}

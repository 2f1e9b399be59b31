/*
 * Reacts to the user agreeing in the policy dialog. It sets the VIP page's agreement flag and
 * checkbox, then opens a pay dialog whose action callback starts the payment.
 */
package TelraNor;

import com.bralarix.cn.ui.adapter.VipAdapter;
import com.bralarix.cn.ui.mine.view.VipActivity;
import app.dialog.PayDialog;
import app.dialog.PolicyDialog;

public final class VipPurchaseListener implements VipAdapter.ProductListener, PolicyDialog.OnAgreeListener {
    public final VipActivity activity;

    public VipPurchaseListener(VipActivity vipActivity) {
        this.activity = vipActivity;
    }

    @Override
    public final void onAgree() {
        VipActivity vipActivity = this.activity;
        vipActivity.policyAgreed = true;
        vipActivity.binding.cbAgreement.setSelected(true);
        new PayDialog(vipActivity, new VipResultCallback(vipActivity));
    }
}

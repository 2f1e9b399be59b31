/*
 * Handles clicks on the VIP page by mode: mode 0 leaves through finishToHome, and any other mode
 * flips the policy-agreed flag.
 */
package TelraNor;

import android.view.View;

import com.bralarix.cn.ui.mine.view.VipActivity;

public final class VipClickListener implements View.OnClickListener {
    public final VipActivity activity;
    // 0 leaves the page, anything else toggles the agreement checkbox
    public final int mode;

    public VipClickListener(VipActivity activity, int n) {
        this.mode = n;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            default: {
                VipActivity vipActivity = this.activity;
                vipActivity.policyAgreed = !vipActivity.policyAgreed;
                // The checkbox's selected state is set from the flag that was just flipped, so
                // after each click the view matches policyAgreed.
                vipActivity.binding.cbAgreement.setSelected(vipActivity.policyAgreed);
                return;
            }
            case 0: 
        }
        VipActivity vipActivity = this.activity;
        int n = VipActivity.INITIAL_INDEX;
        vipActivity.finishToHome();
    }
}

/*
 * Gates the generate action of the real-person fragment behind login and quota checks for index 0,
 * and for any other index puts focus on the prompt edit box.
 */
package app.home.make;

import android.content.Intent;
import android.view.View;

import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.ui.auth.LoginActivity;
import com.bralarix.cn.ui.home.view.RealPersonFragment;

import navigation.Navigator;
import util.ViewUtils;

/**
 * 登录检查点击监听
 */
public final class LoginCheckClickListener implements View.OnClickListener {
    public final RealPersonFragment fragment;
    public final int index;

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                RealPersonFragment fragment = this.fragment;
                // Focus and the keyboard are dropped first, whichever branch follows.
                fragment.binding.promptEdit.clearFocus();
                ViewUtils.hideKeyboard(fragment.binding.promptEdit);
                // A user who is not logged in goes to the login screen. A logged-in user without
                // an active VIP and with a free count of exactly 0 goes to the VIP screen. In
                // every other case the fragment generates, so a VIP user generates even with a
                // free count of 0.
                if (!AccountSp.isLogin()) {
                    fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
                } else if (!AccountSp.isVipAvailable() && AccountSp.getFreeNo() == 0) {
                    Navigator.startVipActivity(fragment.requireContext());
                } else {
                    fragment.generate();
                }
                break;
            default:
                this.fragment.binding.promptEdit.requestFocus();
                break;
        }
    }

    public LoginCheckClickListener(RealPersonFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

}

/*
 * A single click listener shared by many screens and dialogs. Each instance stores a target object
 * and an integer selector. On a click, the selector picks one branch, which casts the target to
 * the class that branch expects and acts on it. Some branches read or change app-wide state, such
 * as MainApplication.instance and the stored account login flag. A selector with no case of its
 * own falls through to the logout branch.
 */
package com.luck.picture.lib;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.camera.core.impl.ListenerDispatcher;
import androidx.camera.core.impl.utils.futures.DialogPermissionCallbacks;

import com.luck.picture.lib.camera.view.CaptureLayout;
import com.bralarix.MainApplication;
import com.bralarix.cn.data.DataMgr;
import com.bralarix.cn.data.entity.PayProduct;
import com.bralarix.cn.data.entity.Product;
import com.bralarix.cn.data.entity.req.PreOrderReq;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.ui.MainActivity;
import com.bralarix.cn.ui.MidJourneySelectActivity;
import com.bralarix.cn.ui.adapter.VipAdapter;
import com.bralarix.cn.ui.auth.AccountLoginActivity;
import com.bralarix.cn.ui.auth.LoginActivity;
import com.bralarix.cn.ui.gallery.view.ShareResultActivity;
import com.bralarix.cn.ui.home.view.MidJourneyFragment;
import com.bralarix.cn.ui.mine.view.AboutActivity;
import com.bralarix.cn.ui.mine.view.MemberActivity;
import com.bralarix.cn.ui.mine.view.PrivateActivity;
import com.bralarix.cn.ui.mine.view.TaskFragment;
import com.bralarix.cn.ui.mine.view.VipActivity;
import com.bralarix.cn.ui.mine.view.VipActivityNew;
import com.bralarix.cn.widget.loading.LoginOutDialog;

import app.dialog.AgreementDialog;
import app.dialog.PayDialog;
import app.dialog.ExitDialog;

import ZalteVik.DeviceIdHelper;
import navigation.Navigator;
import app.permission.PermissionUtils;

import razerdp.basepopup.BasePopupWindow;

// Shared click listener; type selects which handler runs for the target.
public final class ScreenClickDispatcher implements View.OnClickListener {
    /**
     * Values 2 to 14 each have their own case. Any other value, including 0, 1 or 15, runs the
     * default branch, which treats the target as a LoginOutDialog.
     */
    public final int type;
    /**
     * Held as Object and cast inside each case, so a target that does not match its selector
     * throws ClassCastException on click, not at construction.
     */
    public final Object target;

    /**
     * The target comes first and the selector second, the reverse of the field order.
     */
    public ScreenClickDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Every case ends in return, so no case falls through into the next.
        switch (this.type) {
            case 2:
                MainActivity mainActivity = (MainActivity) this.target;
                // launchCount is set to 1 before switching to the gallery page (page 0).
                MainApplication.instance.launchCount = 1;
                mainActivity.binding.viewPager.setCurrentItem(0);
                mainActivity.resetTabSelection();
                // The AI tab is marked selected only after resetTabSelection has run.
                mainActivity.binding.tabs.rbAi.setSelected(true);
                return;
            case 3:
                ((MidJourneySelectActivity) this.target).finish();
                return;
            case 4:
                AccountLoginActivity accountLoginActivity = (AccountLoginActivity) this.target;
                // The input fields are read again on every click and stored on the activity before
                // any check, so the newest text is validated.
                accountLoginActivity.phoneNumber = accountLoginActivity.binding.phoneEdit.getText().toString();
                accountLoginActivity.verifyCode = accountLoginActivity.binding.codeEdit.getText().toString();
                // Checks run as phone, then code, then agreement. The first empty value shows a
                // toast and stops. TextUtils.isEmpty treats null and "" alike.
                if (TextUtils.isEmpty(accountLoginActivity.phoneNumber)) {
                    accountLoginActivity.showToast("请输入手机号码");
                } else if (TextUtils.isEmpty(accountLoginActivity.verifyCode)) {
                    accountLoginActivity.showToast("请输入验证码");
                } else if (accountLoginActivity.agreementChecked) {
                    // The loading indicator is shown before the SMS login request starts.
                    DeviceIdHelper.showLoading(accountLoginActivity);
                    accountLoginActivity.model.loginWithSms(accountLoginActivity.phoneNumber, accountLoginActivity.verifyCode);
                } else {
                    AgreementDialog agreementDialog = new AgreementDialog(accountLoginActivity);
                    // When the agreement box is unchecked, no login is sent; an AgreementDialog is
                    // built with callback selector 3.
                    agreementDialog.listener = new DialogPermissionCallbacks(accountLoginActivity, 3);
                }
                return;
            case 5:
                {
                    LoginActivity loginActivity = (LoginActivity) this.target;
                    // The compound XOR flips the flag and yields the new value. For example, false
                    // becomes true, so the first image id is shown.
                    boolean checked = loginActivity.agreementChecked ^= true;
                    loginActivity.binding.agreementCheck.setImageResource(checked ? 2131558641 : 2131558640);
                    return;
                }
            case 6:
                {
                    ShareResultActivity shareResultActivity = (ShareResultActivity) this.target;
                    PermissionUtils.requestPermission(shareResultActivity,
                            new ListenerDispatcher(shareResultActivity, 4));
                    return;
                }
            case 7:
                ((MidJourneyFragment) this.target).binding.promptEdit.setText("");
                return;
            case 8:
                {
                    // The activity serves as the Context for an ACTION_VIEW intent. startActivity
                    // throws ActivityNotFoundException if no installed app can handle it.
                    Context context = (AboutActivity) this.target;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://beian.miit.gov.cn"));
                    context.startActivity(intent);
                    return;
                }
            case 9:
                ((MemberActivity) this.target).finish();
                return;
            case 10:
                {
                    TaskFragment fragment = (TaskFragment) this.target;
                    // requireActivity throws IllegalStateException if the fragment is not attached
                    // when the click arrives.
                    Context context = fragment.requireActivity();
                    context.startActivity(new Intent(context, VipActivity.class));
                    return;
                }
            case 11:
                {
                    VipActivity vipActivity = (VipActivity) this.target;
                    // payChannel was just set to 1, so every branch below takes the Alipay path. Only
                    // byAlipay selections are cleared, then the one at selectedIndex is set.
                    vipActivity.payChannel = 1;
                    vipActivity.binding.wechatLayout.setSelected(false);
                    vipActivity.binding.alipayLayout.setSelected(true);
                    // The loop walks every product. With three products, all three Alipay flags
                    // end up false before one is set again.
                    for (int i = 0; i < vipActivity.payProducts.size(); i++) {
                        if (vipActivity.payChannel == 0) {
                            ((PayProduct) vipActivity.payProducts.get(i)).byWechat.setSelect(false);
                        } else {
                            ((PayProduct) vipActivity.payProducts.get(i)).byAlipay.setSelect(false);
                        }
                    }
                    if (vipActivity.payChannel == 0) {
                        ((PayProduct) vipActivity.payProducts.get(vipActivity.selectedIndex)).byWechat
                                .setSelect(true);
                    } else {
                        ((PayProduct) vipActivity.payProducts.get(vipActivity.selectedIndex)).byAlipay
                                .setSelect(true);
                    }
                    VipAdapter vipAdapter = vipActivity.adapter;
                    // The adapter flag has to agree with payChannel before notifyDataSetChanged
                    // redraws the rows.
                    vipAdapter.isWechat = false;
                    vipAdapter.notifyDataSetChanged();
                    // The agreement text is built from the selected product's entry for the active
                    // channel, after the flags and the adapter refresh.
                    if (vipActivity.payChannel == 0) {
                        vipActivity.setupAgreementText(((PayProduct) vipActivity.payProducts.get(vipActivity.selectedIndex)).byWechat);
                    } else {
                        vipActivity.setupAgreementText(((PayProduct) vipActivity.payProducts.get(vipActivity.selectedIndex)).byAlipay);
                    }
                    return;
                }
            case 12:
                {
                    VipActivityNew van = (VipActivityNew) this.target;
                    // A logged-out user is sent to the login screen and no pre-order is created.
                    if (!AccountSp.isLogin()) {
                        Navigator.startLoginActivity(van);
                    } else if (van.products.size() > 0) {
                        Product product = (Product) van.products.get(0);
                        PreOrderReq req = new PreOrderReq();
                        req.setProductId(product.getProductId());
                        van.presenter.createPreOrder(req);
                    }
                    return;
                }
            case 13:
                {
                    PayDialog dialog = (PayDialog) this.target;
                    PayDialog.VipActionListener listener = dialog.listener;
                    // The listener is optional, but the dialog is dismissed either way, after the
                    // action runs.
                    if (listener != null) {
                        listener.onAction();
                    }
                    dialog.dismiss();
                    return;
                }
            case 14:
                // The privacy screen opens through the context field that ExitDialog holds.
                Navigator.startActivity(((ExitDialog) this.target).context, PrivateActivity.class);
                return;
            default:
                {
                    // The order is: dismiss the popup, clear stored data, mark the account logged
                    // out, then open the login screen.
                    BasePopupWindow window = (LoginOutDialog) this.target;
                    window.dismiss();
                    Context context = MainApplication.instance;
                    DataMgr.clearSp();
                    AccountSp.setLoginState(false);
                    Intent intent = new Intent(context, LoginActivity.class);
                    // The application context is not an Activity, so startActivity needs
                    // FLAG_ACTIVITY_NEW_TASK to start the login screen from it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    return;
                }
        }
    }
}

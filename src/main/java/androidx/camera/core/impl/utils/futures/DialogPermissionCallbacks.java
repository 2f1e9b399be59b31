/*
 * Lets app screens and adapters act as permission, agreement, VIP-confirm and pay-action
 * listeners. The constructor stores a target and a kind, and each callback later reads them to
 * choose its behaviour. onAgree treats the target as an AccountLoginActivity and starts SMS login.
 * onAction opens VipActivity from an adapter's fragment for kinds 5 and 6, and otherwise starts
 * payment on a VipActivity. onPermissionResult starts the update service for kind 2, and otherwise
 * loads the share image.
 */
package androidx.camera.core.impl.utils.futures;

import app.dialog.AgreementDialog;
import app.dialog.PayDialog;
import app.home.make.PictureSizeAdapter;
import app.home.make.SizeAdapter;

import ZalteVik.DeviceIdHelper;

import android.content.Intent;


import com.bralarix.cn.R;
import com.bralarix.cn.data.sp.UserDataSp;
import com.bralarix.cn.service.UpdateService;
import com.bralarix.cn.ui.MainActivity;
import com.bralarix.cn.ui.auth.AccountLoginActivity;
import com.bralarix.cn.ui.gallery.view.ShareResultActivity;
import com.bralarix.cn.ui.mine.view.VipActivity;
import com.bralarix.cn.widget.dialog.VipTipDialog;

import rallania.PermissionCallback;

/**
 * (CameraX's future resolver and PictureSelector's camera click, library internals nothing in the
 * app creates, are not kept here.) One object serves several callback interfaces, and the target's required type depends on the
 * callback invoked and on kind, so a mismatch throws ClassCastException at the cast.
 */
public final class DialogPermissionCallbacks implements PermissionCallback, AgreementDialog.AgreementListener, VipTipDialog.ConfirmListener, PayDialog.VipActionListener {
    // Selects which callback behaviour applies to the target
    public final int kind;
    /**
     * Receives every callback, so its runtime type must match what the invoked callback and kind
     * expect.
     */
    public final Object target;

    public DialogPermissionCallbacks(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onAgree() {
        AccountLoginActivity accountLoginActivity = (AccountLoginActivity) this.target;
        // Records acceptance and sets the image view to a fixed resource before the SMS login
        // request is sent with the stored phone number and code.
        accountLoginActivity.agreementChecked = true;
        accountLoginActivity.binding.imageView.setImageResource(2131558641);
        DeviceIdHelper.showLoading(accountLoginActivity);
        accountLoginActivity.model.loginWithSms(accountLoginActivity.phoneNumber, accountLoginActivity.verifyCode);
    }

    @Override
    public final void onAction() {
        switch (this.kind) {
            case 5:
                SizeAdapter sizeAdapter = (SizeAdapter) this.target;
                // Request code 1 lets the fragment's onActivityResult recognise the return from
                // VipActivity.
                sizeAdapter.fragment.startActivityForResult(new Intent(sizeAdapter.fragment.requireActivity(), VipActivity.class), 1);
                return;
            case 6:
                PictureSizeAdapter pictureSizeAdapter = (PictureSizeAdapter) this.target;
                pictureSizeAdapter.fragment.startActivityForResult(new Intent(pictureSizeAdapter.fragment.requireActivity(), VipActivity.class), 1);
                return;
            default:
                VipActivity vipActivity = (VipActivity) this.target;
                int i = VipActivity.INITIAL_INDEX;
                vipActivity.showLoadingAndPay();
                return;
        }
    }

    @Override
    public final void onPermissionResult(boolean z) {
        switch (this.kind) {
            case 2:
                MainActivity mainActivity = (MainActivity) this.target;
                // If target is null, getClass() throws NullPointerException here, before any
                // Intent is built.
                mainActivity.getClass();
                Intent intent = new Intent(mainActivity, UpdateService.class);
                // UpdateService receives the APK URL from UserDataSp under FileSrc and the app
                // name under AppName.
                intent.putExtra("FileSrc", UserDataSp.getApkUrl());
                intent.putExtra("AppName", mainActivity.getString(R.string.app_name));
                mainActivity.startService(intent);
                return;
            default:
                // Every kind other than 2 ends up here, so the target must then be a
                // ShareResultActivity.
                ShareResultActivity shareResultActivity = (ShareResultActivity) this.target;
                shareResultActivity.getClass();
                shareResultActivity.loadImageFile(new app.ui2.MultiCallback(shareResultActivity, 2));
                return;
        }
    }

    // Nothing to do when cancelled
    @Override
    public final void onPermissionCancelled() {
    }
}

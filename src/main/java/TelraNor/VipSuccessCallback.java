/*
 * Success listener for the VIP payment tasks, split by mode. Mode 0 receives a purchase intent
 * result; when its status carries a resolution, it dismisses loading and launches that resolution
 * for result with request code 7777. Other modes receive an environment check result and go on to
 * request a pre-order for the activity's selected product.
 */
package TelraNor;

import android.content.IntentSender;

import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.support.api.client.Result;
import com.huawei.hms.support.api.client.Status;
import com.bralarix.cn.ui.mine.view.VipActivity;
import ZalteVik.DeviceIdHelper;

public final class VipSuccessCallback implements com.huawei.hmf.tasks.OnSuccessListener {
    public final VipActivity activity;
    // 0 handles a purchase intent result, anything else an environment check result
    public final int mode;

    public VipSuccessCallback(VipActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.mode) {
            case 0: {
                VipActivity vipActivity = this.activity;
                // The cast requires obj to be a PurchaseIntentResult; any other type throws
                // ClassCastException here.
                Result result = (PurchaseIntentResult) obj;
                int n = VipActivity.INITIAL_INDEX;
                Status status = result.getStatus();
                if (status.hasResolution()) {
                    try {
                        DeviceIdHelper.dismissLoading();
                        status.startResolutionForResult(vipActivity, 7777);
                    } catch (IntentSender.SendIntentException sendIntentException) {
                        DeviceIdHelper.dismissLoading();
                    }
                }
                return;
            }
            default: {
                VipActivity activity = this.activity;
                IsEnvReadyResult result = (IsEnvReadyResult) obj;
                activity.requestPreOrder(activity.selectedProduct);
                return;
            }
        }
    }
}

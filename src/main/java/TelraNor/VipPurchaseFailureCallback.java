/*
 * Failure listener for the VIP payment tasks, split by mode. Mode 0 shows a payment-failed toast
 * and closes the loading indicator. Other modes handle a failed environment check: an
 * IapApiException with status 60050 that carries a resolution is started for result with request
 * code 6666, and other codes just dismiss loading.
 */
package TelraNor;

import android.content.IntentSender;

import com.huawei.hms.iap.IapApiException;
import com.huawei.hms.support.api.client.Status;
import com.bralarix.cn.base.BaseActivity;
import com.bralarix.cn.ui.mine.view.VipActivity;
import ZalteVik.DeviceIdHelper;

public final class VipPurchaseFailureCallback implements com.huawei.hmf.tasks.OnFailureListener {
    public final VipActivity activity;
    // 0 reports a failed payment, anything else handles an environment check failure
    public final int mode;

    public VipPurchaseFailureCallback(VipActivity vipActivity, int n) {
        this.mode = n;
        this.activity = vipActivity;
    }

    @Override
    public final void onFailure(Exception exception) {
        switch (this.mode) {
            case 0: {
                BaseActivity baseActivity = this.activity;
                int n = VipActivity.INITIAL_INDEX;
                exception.toString();
                baseActivity.showToast("支付失败");
                DeviceIdHelper.dismissLoading();
                return;
            }
            default: {
                VipActivity vipActivity = this.activity;
                int n = VipActivity.INITIAL_INDEX;
                // Exceptions that are not IapApiException pass through without any handling,
                // leaving the loading state as it was.
                if (exception instanceof IapApiException) {
                    Status status = ((IapApiException)exception).getStatus();
                    if (status.getStatusCode() == 60050) {
                        // A 60050 status without a resolution also leaves loading as it was; if
                        // launching the resolution throws, loading is dismissed instead.
                        if (status.hasResolution()) {
                            try {
                                status.startResolutionForResult(vipActivity, 6666);
                            } catch (IntentSender.SendIntentException sendIntentException) {
                                DeviceIdHelper.dismissLoading();
                            }
                        }
                    } else {
                        DeviceIdHelper.dismissLoading();
                    }
                }
                return;
            }
        }
    }
}

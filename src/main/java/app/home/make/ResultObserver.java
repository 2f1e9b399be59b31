/*
 * Checks a result response and acts only once its data carries a non-empty resultUrl. It then
 * disposes the activity's subscription, uses up one free use for users without VIP, opens
 * ShareResultActivity with the result and closes the progress screen. A response without a URL is
 * ignored and leaves the subscription running.
 */
package app.home.make;

import android.text.TextUtils;

import callback.ApiCallback;
import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.ui.gallery.view.ShareResultActivity;
import com.bralarix.cn.ui.home.view.MakeProgressActivity;
import io.reactivex.disposables.Disposable;

public final class ResultObserver extends ApiCallback {
    public final MakeProgressActivity activity;

    public ResultObserver(MakeProgressActivity makeProgressActivity) {
        this.activity = makeProgressActivity;
    }

    @Override
    public final void onNext(Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        if (apiResponse != null && apiResponse.getData() != null
                && !TextUtils.isEmpty(((FileInfo.TemplateListBean) apiResponse.getData()).resultUrl)) {
            MakeProgressActivity makeProgressActivity = this.activity;
            Disposable subscription = makeProgressActivity.subscription;
            // Dispose is called only on a live subscription, so a null or already disposed one is
            // skipped.
            if (!(subscription == null || subscription.isDisposed())) {
                makeProgressActivity.subscription.dispose();
            }
            // Free users spend one of their free uses
            if (!AccountSp.isVipAvailable()) {
                // For example, a stored free count of 3 becomes 2.
                AccountSp.setFreeNo(AccountSp.getFreeNo() - 1);
            }
            ShareResultActivity.start(this.activity, (FileInfo.TemplateListBean) apiResponse.getData(), false, 4);
            this.activity.finish();
        }
    }
}

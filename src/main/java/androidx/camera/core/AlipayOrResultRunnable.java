package androidx.camera.core;

import android.os.Handler;

import com.alipay.sdk.app.PayTask;
import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.ui.gallery.view.ShareResultActivity;
import com.bralarix.cn.ui.home.view.MakeProgressActivity;
import com.bralarix.cn.ui.mine.view.PointActivity;
import com.bralarix.cn.ui.mine.view.VipActivityNew;

import java.util.Map;

import app.home.make.PollObserver;

/**
 * Work on two values, picked by kind: 2 shows a trial result on the progress screen; 3 and 4 run
 * the Alipay payment off the main thread for the points and limited-offer screens.
 */
public final class AlipayOrResultRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public AlipayOrResultRunnable(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                MakeProgressActivity activity = ((PollObserver) first).activity;
                FileInfo.TemplateListBean result = (FileInfo.TemplateListBean) ((ApiResponse) second).getData();
                ShareResultActivity.start(activity, result, false, 2);
                activity.finish();
                return;
            }
            case 3: {
                PointActivity activity = (PointActivity) first;
                // payV2 blocks until the payment flow ends; the result goes to the handler as 1.
                Map<String, String> result = new PayTask(activity).payV2((String) second, true);
                Handler handler = activity.handler;
                handler.sendMessage(handler.obtainMessage(1, result));
                return;
            }
            default: {
                VipActivityNew activity = (VipActivityNew) first;
                Map<String, String> result = new PayTask(activity).payV2((String) second, true);
                Handler handler = activity.payHandler;
                handler.sendMessage(handler.obtainMessage(1, result));
                return;
            }
        }
    }
}

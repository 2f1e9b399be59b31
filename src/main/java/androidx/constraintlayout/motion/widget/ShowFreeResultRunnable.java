package androidx.constraintlayout.motion.widget;

import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.ui.freeshare.FreeNewActivity;
import com.bralarix.cn.ui.gallery.view.ShareResultActivity;

/**
 * Shows the free random result (kind 3): the loading closes and the result screen opens as a free
 * result (type 3).
 */
public final class ShowFreeResultRunnable implements Runnable {
    public final FreeNewActivity activity;
    public final FileInfo.TemplateListBean bean;
    public final int kind;

    public ShowFreeResultRunnable(FreeNewActivity activity, FileInfo.TemplateListBean bean, int kind) {
        this.activity = activity;
        this.bean = bean;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.loadingDialog.dismiss();
        ShareResultActivity.start(activity, bean, false, 3);
    }
}

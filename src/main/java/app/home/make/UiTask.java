package app.home.make;

import android.os.Message;

import com.bralarix.cn.ui.mine.view.VipActivityNew;

/**
 * Runnable whose target and action depend on kind. With kind 0, the target is a CosUploadListener:
 * it closes the fragment's loading dialog if shown and toasts an upload failure. With any other
 * kind, the target is a VipActivityNew: it sends what=1 messages to its countdown handler about
 * once a second while countdownRunning is true.
 */
public final class UiTask implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                CosUploadListener listener = (CosUploadListener) target;
                if (listener.owner.fragment.loadingDialog.isShowing()) {
                    listener.owner.fragment.loadingDialog.dismiss();
                }
                listener.owner.fragment.showToast("参考图上传失败");
                break;
            default:
                // Any kind other than 0 casts the target to VipActivityNew, so another type throws
                // ClassCastException.
                VipActivityNew host = (VipActivityNew) target;
                // This loop blocks its thread until countdownRunning turns false, and the flag is
                // read only after each sleep and send.
                while (host.countdownRunning) {
                    try {
                        Thread.sleep(1000); // 每隔1秒更新一次倒计时
                        Message message = Message.obtain();
                        message.what = 1;
                        host.countdownHandler.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    public UiTask(Object o, int i) {
        kind = i;
        target = o;
    }
}

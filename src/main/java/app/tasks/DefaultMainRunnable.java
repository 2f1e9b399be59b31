package app.tasks;

import com.bralarix.MainApplication;
import com.bralarix.cn.service.GetPictureService;

/**
 * Logs the user out through the shared application instance. It holds no state.
 */
public final class DefaultMainRunnable implements Runnable {
    @Override
    public final void run() {
        int i = GetPictureService.defaultFlag;
        MainApplication.instance.showLoginOutDialog();
    }
}

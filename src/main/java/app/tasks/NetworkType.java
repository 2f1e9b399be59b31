/*
 * Runnable whose type picks one of two actions: 0 shows the application's login-out dialog, and
 * any other value posts EVENT_PAINT_TASK_SUCCESS on the event bus, using that same string as the
 * value.
 */
package app.tasks;

import common.EventBus;

import com.bralarix.MainApplication;

public final class NetworkType implements Runnable {

    public final int type;

    public NetworkType(int i) {
        this.type = i;
    }

    @Override
    public final void run() {

        switch (this.type) {

            case 0: {
                MainApplication.instance.showLoginOutDialog();
                break;
            }
            default:
                EventBus.Holder.INSTANCE.with("EVENT_PAINT_TASK_SUCCESS").postValue("EVENT_PAINT_TASK_SUCCESS");
        }
    }
}

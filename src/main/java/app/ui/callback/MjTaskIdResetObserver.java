/*
 * Observer that ignores the emitted value and clears a stored ID chosen by kind: kinds 1 and 2
 * clear the task ID, while 0 and every other kind clear the MidJourney task ID.
 */
package app.ui.callback;

import androidx.lifecycle.Observer;

import com.bralarix.cn.data.sp.UserDataSp;

public final class MjTaskIdResetObserver implements Observer {
    public final int kind;

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                UserDataSp.setMJTaskId("");
                return;
            case 1:
                UserDataSp.setTaskId("");
                return;
            case 2:
                UserDataSp.setTaskId("");
                return;
            default:
                UserDataSp.setMJTaskId("");
                return;
        }
    }

    public MjTaskIdResetObserver(int i) {
        this.kind = i;
    }
}

/*
 * Observer that ignores the emitted value and clears a stored ID chosen by kind: kind 2 clears the
 * MidJourney task ID, and every other kind clears the task ID.
 */
package app.ui.callback;

import androidx.lifecycle.Observer;

import com.bralarix.cn.data.sp.UserDataSp;

public final class TaskIdObserver implements Observer {
    public final int kind;

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                UserDataSp.setTaskId("");
                return;
            case 1:
                UserDataSp.setTaskId("");
                return;
            case 2:
                UserDataSp.setMJTaskId("");
                return;
            default:
                UserDataSp.setTaskId("");
                return;
        }
    }

    public TaskIdObserver(int i) {
        this.kind = i;
    }
}

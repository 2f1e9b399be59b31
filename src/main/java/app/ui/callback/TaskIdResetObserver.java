/*
 * Observer that ignores the emitted value and clears the stored task ID whenever it fires; every
 * kind branch does the same, so kind does not change the outcome.
 */
package app.ui.callback;

import androidx.lifecycle.Observer;

import com.bralarix.cn.data.sp.UserDataSp;

public final class TaskIdResetObserver implements Observer {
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
            default:
                UserDataSp.setTaskId("");
                return;
        }
    }

    public TaskIdResetObserver(int i) {
        this.kind = i;
    }
}

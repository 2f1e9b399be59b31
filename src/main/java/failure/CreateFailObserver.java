/*
 * The owner must match kind: a HistoryFragment for 0 and a MakeProgressActivity otherwise, or the
 * cast fails.
 */
package failure;

import androidx.lifecycle.Observer;

import com.bralarix.cn.data.sp.UserDataSp;
import com.bralarix.cn.ui.history.view.HistoryFragment;
import com.bralarix.cn.ui.home.view.MakeProgressActivity;

/**
 * A failed generation: kind 0 reloads the history list, kind 1 shows the message and closes the
 * progress screen.
 */
public final class CreateFailObserver implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public CreateFailObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            // In this branch the event value is ignored.
            case 0:
                ((HistoryFragment) owner).onRefresh();
                return;
            default: {
                MakeProgressActivity activity = (MakeProgressActivity) owner;
                // The stored task id is reset to empty first. In this branch the value must be a
                // String message.
                UserDataSp.setTaskId("");
                activity.showToast((String) value);
                activity.finish();
                return;
            }
        }
    }
}

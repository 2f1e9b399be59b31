/*
 * Observer whose kind, fixed at construction, decides what owner is and what it does on each
 * change.
 */
package success;

import androidx.lifecycle.Observer;

import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.data.sp.UserDataSp;
import com.bralarix.cn.ui.gallery.view.ShareResultActivity;
import com.bralarix.cn.ui.history.view.HistoryFragment;
import com.bralarix.cn.ui.home.view.MakeProgressActivity;

/**
 * A finished generation: kind 0 reloads the history list, kind 2 leaves the progress screen for
 * the result.
 */
public final class CreateSuccessObserver implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public CreateSuccessObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        // Kind 0 ignores the value and casts owner to HistoryFragment.
        switch (kind) {
            case 0:
                ((HistoryFragment) owner).onRefresh();
                return;
            // Every kind other than 0, not only 2, treats owner as MakeProgressActivity and the
            // value as a TemplateListBean. Any other type throws ClassCastException.
            default: {
                MakeProgressActivity activity = (MakeProgressActivity) owner;
                // The stored task id is emptied before the result screen opens.
                UserDataSp.setTaskId("");
                ShareResultActivity.start(activity, (FileInfo.TemplateListBean) value, false, 1);
                // Finishing removes the progress screen from the back stack, so Back from the
                // result screen does not return to it.
                activity.finish();
                return;
            }
        }
    }
}

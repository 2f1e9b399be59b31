package observers;

import androidx.lifecycle.Observer;

import com.bralarix.cn.ui.mine.view.VipActivity;

/**
 * The "login" event on the VIP screen: back from signing in, the loading left by the pay attempt
 * is cleared.
 */
public final class DispatchObserver implements Observer<Object> {
    public final VipActivity activity;
    public final int kind;

    public DispatchObserver(VipActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        activity.hideLoading();
    }
}

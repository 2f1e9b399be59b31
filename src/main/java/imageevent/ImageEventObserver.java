package imageevent;

import androidx.lifecycle.Observer;

import com.bralarix.cn.data.sp.AccountSp;
import com.bralarix.cn.ui.mine.view.MineFragment;

/**
 * A finished image (kind 2) or Midjourney result (kind 3) on the Mine tab: the points and free
 * uses changed, so the user info is fetched again.
 */
public final class ImageEventObserver implements Observer<Object> {
    public final MineFragment fragment;
    public final int kind;

    public ImageEventObserver(MineFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        if (AccountSp.isLogin()) {
            fragment.presenter.getUserInfo();
        }
    }
}

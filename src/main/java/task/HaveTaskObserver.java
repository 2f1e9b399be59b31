package task;

import com.bralarix.cn.base.api.IBaseObserver;

import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.ui.auth.AccountLoginActivity;
import com.bralarix.cn.ui.history.view.HistoryFragment;
import com.bralarix.cn.ui.home.view.MakeProgressActivity;

/**
 * kind 0 reloads the history list; kind 1 takes the SMS-code reply of AccountLoginActivity; kind 2
 * tells the progress screen a task is already running and closes it.
 */
public final class HaveTaskObserver implements IBaseObserver<Object> {
    public final Object owner;
    public final int kind;

    public HaveTaskObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                ((HistoryFragment) owner).onRefresh();
                return;
            case 1: {
                AccountLoginActivity activity = (AccountLoginActivity) owner;
                ApiResponse response = (ApiResponse) value;
                // Codes 0 and 102 are success, as in BaseObserver; otherwise the countdown stops.
                if (response == null || (response.getCode() != 0 && response.getCode() != 102)) {
                    activity.showMessage(response == null ? "验证码发送失败" : response.getMsg());
                    activity.startCountdown(0);
                } else {
                    activity.showMessage("验证码已发送");
                }
                return;
            }
            default: {
                MakeProgressActivity activity = (MakeProgressActivity) owner;
                activity.showToast((String) value);
                activity.finish();
                return;
            }
        }
    }
}

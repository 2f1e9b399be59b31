/*
 * On each emission, ignoring the emitted value, requests the result for the stored record id and
 * routes the response to a ResultObserver bound to the same activity.
 */
package app.home.make;

import com.bralarix.cn.base.api.BaseObserver;
import com.bralarix.cn.ui.home.view.MakeProgressActivity;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

public final class ProgressQueryConsumer implements Consumer {
    public final MakeProgressActivity activity;
    public final String recordId;

    public ProgressQueryConsumer(MakeProgressActivity makeProgressActivity, String str) {
        this.activity = makeProgressActivity;
        this.recordId = str;
    }

    @Override
    public final void accept(Object obj) {
        MakeProgressActivity makeProgressActivity = this.activity;
        // The request body is a single-entry map under the key recordId, and a fresh map is built
        // for each call.
        HashMap<String, String> map = new HashMap<>(1);
        map.put("recordId", this.recordId);
        makeProgressActivity.repository.getApi().fetchSdResult(map)
                .observe(makeProgressActivity, new BaseObserver<>(new ResultObserver(makeProgressActivity)));
    }
}

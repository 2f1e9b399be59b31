/*
 * Reads the record id from the response data, taken as a template list entry, and passes it to
 * MakeProgressActivity.pollTaskResult to start polling for that record.
 */
package app.home.make;

import callback.ApiCallback;
import com.bralarix.cn.base.api.ApiResponse;
import com.bralarix.cn.data.entity.FileInfo;
import com.bralarix.cn.ui.home.view.MakeProgressActivity;

public final class RecordIdObserver extends ApiCallback {
    public final MakeProgressActivity activity;

    public RecordIdObserver(MakeProgressActivity makeProgressActivity) {
        this.activity = makeProgressActivity;
    }

    @Override
    public final void onNext(Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        // The response's data must be a FileInfo.TemplateListBean for this cast to succeed.
        MakeProgressActivity.pollTaskResult(this.activity, ((FileInfo.TemplateListBean) apiResponse.getData()).getRecordId());
    }
}

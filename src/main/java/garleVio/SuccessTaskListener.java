/*
 * Success listener registered by onSuccessTask on the caller's executor; it is reached only when
 * the source task succeeds, and it settles the task that onSuccessTask returns.
 */
package garleVio;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.SuccessContinuation;

public final class SuccessTaskListener<TResult, TContinuationResult> implements OnSuccessListener<TResult> {
    public final TaskImpl resultTask;

    public SuccessTaskListener(SuccessContinuation successContinuation, TaskImpl taskImpl) {
        this.resultTask = taskImpl;
    }

    @Override
    public final void onSuccess(TResult result) {
        // the continuation is not invoked; the result task fails with a NullPointerException
        try {
            throw null;
        } catch (Exception exc) {
            this.resultTask.setException(exc);
        }
    }
}

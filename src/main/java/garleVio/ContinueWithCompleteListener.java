/*
 * Completion listener registered by continueWith; it settles the result task that continueWith
 * returns once the source task finishes.
 */
package garleVio;

import com.huawei.hmf.tasks.Continuation;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;

public final class ContinueWithCompleteListener<TResult, TContinuationResult> implements OnCompleteListener<TResult> {
    public final TaskImpl resultTask;

    public ContinueWithCompleteListener(Continuation continuation, TaskImpl taskImpl) {
        this.resultTask = taskImpl;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        // A canceled source cancels the result task directly; every other outcome, success or
        // failure, takes the path below.
        if (task.isCanceled()) {
            this.resultTask.setCanceled();
            return;
        }
        // the continuation is not invoked; the result task fails with a NullPointerException
        try {
            throw null;
        } catch (Exception exc) {
            this.resultTask.setException(exc);
        }
    }
}

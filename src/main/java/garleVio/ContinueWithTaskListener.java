/*
 * Completion listener registered by continueWithTask; it holds the task that continueWithTask
 * returns and settles it whenever the source task completes, whatever that outcome was.
 */
package garleVio;

import com.huawei.hmf.tasks.Continuation;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;

public final class ContinueWithTaskListener<TResult, TContinuationResult> implements OnCompleteListener<TResult> {
    public final TaskImpl resultTask;

    public ContinueWithTaskListener(Continuation continuation, TaskImpl taskImpl) {
        this.resultTask = taskImpl;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        // the continuation is not invoked; the result task fails with a NullPointerException
        try {
            throw null;
        } catch (Exception exc) {
            this.resultTask.setException(exc);
        }
    }
}

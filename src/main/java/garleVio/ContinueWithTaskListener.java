package garleVio;

import tasks.Continuation;
import tasks.NetworkType;
import tasks.RewardApi;

/**
 * Fails resultTask on any outcome of the source task, including cancellation. The continuation
 * argument is dropped.
 */
public final class ContinueWithTaskListener<TResult, TContinuationResult> implements NetworkType<TResult> {
    public final TaskImpl resultTask;

    public ContinueWithTaskListener(Continuation continuation, TaskImpl taskImpl) {
        this.resultTask = taskImpl;
    }

    @Override
    public final void onComplete(RewardApi<TResult> task) {
        // the continuation is not invoked; the result task fails with a NullPointerException
        try {
            throw null;
        } catch (Exception exc) {
            this.resultTask.setException(exc);
        }
    }
}

/*
 * Passes the exception of a failed watched task on to its target TaskImpl, which then fails with
 * that same exception.
 */
package garleVio;

import com.huawei.hmf.tasks.OnFailureListener;

public final class FailureForwarder implements OnFailureListener {
    public final TaskImpl resultTask;

    public FailureForwarder(TaskImpl taskImpl) {
        this.resultTask = taskImpl;
    }

    @Override
    public final void onFailure(Exception exc) {
        this.resultTask.setException(exc);
    }
}

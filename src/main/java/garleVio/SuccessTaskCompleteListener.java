/*
 * Mirrors a finished task into the result task of its parent SuccessTaskListener: success copies
 * the result, cancellation cancels, and any other outcome passes the exception on.
 */
package garleVio;

import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;

public final class SuccessTaskCompleteListener implements OnCompleteListener {
    public final SuccessTaskListener parent;

    public SuccessTaskCompleteListener(SuccessTaskListener successTaskListener) {
        this.parent = successTaskListener;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            this.parent.resultTask.setResult(task.getResult());
        } else if (task.isCanceled()) {
            this.parent.resultTask.setCanceled();
        } else {
            this.parent.resultTask.setException(task.getException());
        }
    }
}

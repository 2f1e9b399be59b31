/*
 * Copies the final state of a finished task into the result task held by a
 * ContinueWithTaskListener, so both end the same way.
 */
package garleVio;

import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;

public final class ContinueWithTaskCompleteListener implements OnCompleteListener {
    public final ContinueWithTaskListener parent;

    public ContinueWithTaskCompleteListener(ContinueWithTaskListener continueWithTaskListener) {
        this.parent = continueWithTaskListener;
    }

    @Override
    public final void onComplete(Task task) {
        // isSuccessful is false for a canceled task, so cancellation is tested second and whatever
        // remains counts as failure.
        if (task.isSuccessful()) {
            this.parent.resultTask.setResult(task.getResult());
        } else if (task.isCanceled()) {
            this.parent.resultTask.setCanceled();
        } else {
            this.parent.resultTask.setException(task.getException());
        }
    }
}

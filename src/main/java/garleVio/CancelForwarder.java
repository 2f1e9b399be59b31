/*
 * Listener that marks its target TaskImpl canceled when the task it watches is canceled.
 */
package garleVio;

import com.huawei.hmf.tasks.OnCanceledListener;

public final class CancelForwarder implements OnCanceledListener {
    public final TaskImpl resultTask;

    public CancelForwarder(TaskImpl taskImpl) {
        this.resultTask = taskImpl;
    }

    @Override
    public final void onCanceled() {
        this.resultTask.setCanceled();
    }
}

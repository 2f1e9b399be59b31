package garleVio;

import java.util.concurrent.Executor;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.ExecuteResult;

/**
 * Delivers a failed task's exception to the listener on the given executor. cancel() detaches the listener
 * so nothing more is delivered.
 */
public final class ExecutorFailureListener<TResult> implements ExecuteResult<TResult> {
    public Executor executor;
    public OnFailureListener listener;
    public final Object lock = new Object();

    public ExecutorFailureListener(Executor executor, OnFailureListener listener) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final void cancel() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    @Override
    public final void onComplete(final Task<TResult> task) {
        if (!task.isSuccessful() && !task.isCanceled()) {
            this.executor.execute(new Runnable() {
                public final void run() {
                    // The listener is checked under the lock, so a cancel() before the runnable
                    // runs suppresses delivery. A cancel() during the call waits for it to
                    // return.
                    synchronized (ExecutorFailureListener.this.lock) {
                        if (ExecutorFailureListener.this.listener != null) {
                            ExecutorFailureListener.this.listener.onFailure(task.getException());
                        }
                    }
                }
            });
        }
    }
}

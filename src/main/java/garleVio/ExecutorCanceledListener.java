package garleVio;

import java.util.concurrent.Executor;

import com.huawei.hmf.tasks.OnCanceledListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.ExecuteResult;

/**
 * Tells the listener on the given executor that the task was cancelled. cancel() detaches the listener
 * so nothing more is delivered.
 */
public final class ExecutorCanceledListener<TResult> implements ExecuteResult<TResult> {
    public Executor executor;
    public OnCanceledListener listener;
    public final Object lock = new Object();

    public ExecutorCanceledListener(Executor executor, OnCanceledListener listener) {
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
        if (task.isCanceled()) {
            this.executor.execute(new Runnable() {
                public final void run() {
                    // The listener is checked under the lock, so a cancel() before the runnable
                    // runs suppresses delivery. A cancel() during the call waits for it to
                    // return.
                    synchronized (ExecutorCanceledListener.this.lock) {
                        if (ExecutorCanceledListener.this.listener != null) {
                            ExecutorCanceledListener.this.listener.onCanceled();
                        }
                    }
                }
            });
        }
    }
}

package garleVio;

import java.util.concurrent.Executor;

import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.ExecuteResult;

/**
 * Tells the listener on the given executor that the task completed, however it ended. cancel() detaches the listener
 * so nothing more is delivered.
 */
public final class ExecutorCompleteListener<TResult> implements ExecuteResult<TResult> {
    public Executor executor;
    public OnCompleteListener<TResult> listener;
    public final Object lock = new Object();

    public ExecutorCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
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
        this.executor.execute(new Runnable() {
            public final void run() {
                // The listener is checked under the lock, so a cancel() before the runnable
                // runs suppresses delivery. A cancel() during the call waits for it to
                // return.
                synchronized (ExecutorCompleteListener.this.lock) {
                    if (ExecutorCompleteListener.this.listener != null) {
                        ExecutorCompleteListener.this.listener.onComplete(task);
                    }
                }
            }
        });
    }
}

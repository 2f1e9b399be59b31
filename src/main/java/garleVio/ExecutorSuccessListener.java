/*
 * Delivers a task's result to an OnSuccessListener on a chosen Executor, and only when the task
 * succeeded without being canceled; failed or canceled tasks produce no call at all.
 */
package garleVio;

import java.util.concurrent.Executor;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.ExecuteResult;

public final class ExecutorSuccessListener<TResult> implements ExecuteResult<TResult> {
    public Executor executor;
    public OnSuccessListener<TResult> listener;
    /**
     * Guards listener so that cancel() and the queued callback never interleave.
     */
    public final Object lock = new Object();

    public ExecutorSuccessListener(Executor executor, OnSuccessListener<TResult> listener) {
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
        if (task.isSuccessful() && !task.isCanceled()) {
            this.executor.execute(new Runnable() {
                public final void run() {
                    // listener is read again on the executor thread, so a cancel() made after
                    // completion but before the runnable runs still suppresses the call; onSuccess
                    // runs while holding the lock, so cancel() waits for it to return.
                    synchronized (ExecutorSuccessListener.this.lock) {
                        if (ExecutorSuccessListener.this.listener != null) {
                            ExecutorSuccessListener.this.listener.onSuccess(task.getResult());
                        }
                    }
                }
            });
        }
    }
}

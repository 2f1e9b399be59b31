/*
 * Runs a Callable and settles a TaskCompletionSource with the outcome: the returned value becomes
 * the result, and any Exception thrown by call() becomes the task's exception.
 */
package garleVio;

import java.util.concurrent.Callable;

import com.huawei.hmf.tasks.TaskCompletionSource;

public final class CallableTaskRunnable implements Runnable {
    public final Callable callable;
    public final TaskCompletionSource completionSource;

    public CallableTaskRunnable(TaskCompletionSource taskCompletionSource, Callable callable) {
        this.completionSource = taskCompletionSource;
        this.callable = callable;
    }

    @Override
    public final void run() {
        try {
            this.completionSource.setResult(this.callable.call());
        } catch (Exception exc) {
            this.completionSource.setException(exc);
        }
    }
}

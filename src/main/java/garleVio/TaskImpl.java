/*
 * A Task that is settled once, by setResult, setException or setCanceled, and fans that outcome
 * out to registered listeners. One lock guards the state and the listener list; completing wakes
 * threads waiting on the lock and calls each queued listener in the order added, while a listener
 * added later is called at once by addListener. The add methods wrap callbacks in executor-bound
 * listeners, and continueWith, continueWithTask and onSuccessTask each return a fresh TaskImpl
 * that listener classes in this package settle when this task finishes.
 */
package garleVio;

import android.app.Activity;

import com.huawei.hmf.tasks.a.g;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;

import com.huawei.hmf.tasks.Continuation;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.TaskExecutors;
import com.huawei.hmf.tasks.OnCanceledListener;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.ExecuteResult;
import com.huawei.hmf.tasks.SuccessContinuation;

public final class TaskImpl<TResult> extends Task<TResult> {
    /**
     * Volatile so isCanceled can read it without the lock; it is written only in setCanceled,
     * under the lock.
     */
    public volatile boolean canceled;
    /**
     * Set by the first of setResult, setException or setCanceled; later calls see it and do
     * nothing, so the first outcome wins.
     */
    public boolean complete;
    public Exception exception;
    public final Object lock = new Object();
    /**
     * Listeners waiting for completion; notifyListeners sets this to null after its loop, and
     * addListener adds only while complete is false.
     */
    public ArrayList listeners = new ArrayList<>();
    public TResult result;

    @Override
    public final boolean isCanceled() {
        return this.canceled;
    }

    /**
     * Example: setResult(5) followed by setException(e) leaves result 5 and exception null,
     * because the second call finds complete already true.
     */
    public final void setResult(TResult result) {
        synchronized (this.lock) {
            if (!this.complete) {
                this.complete = true;
                this.result = result;
                // Wakes threads waiting on lock; the listeners then run while the lock is still
                // held, so they see the final state.
                this.lock.notifyAll();
                notifyListeners();
            }
        }
    }

    @Override
    public final boolean isComplete() {
        boolean z;
        synchronized (this.lock) {
            z = this.complete;
        }
        return z;
    }

    @Override
    public final TResult getResult() {
        TResult r2;
        synchronized (this.lock) {
            // Before completion or after cancellation no exception is stored, so this returns the
            // field's default null; a stored failure is rethrown wrapped in RuntimeException.
            if (this.exception == null) {
                r2 = this.result;
            } else {
                throw new RuntimeException(this.exception);
            }
        }
        return r2;
    }

    @Override
    public final <E extends Throwable> TResult getResultThrowException(Class<E> cls) throws E {
        TResult r2;
        synchronized (this.lock) {
            // A stored exception of the given type is thrown as is; cls.isInstance(null) is false,
            // so with no exception the normal path follows. Example: a stored IOException with
            // IOException.class is thrown directly, but with IllegalStateException.class it comes
            // out wrapped in RuntimeException.
            if (cls != null) {
                if (cls.isInstance(this.exception)) {
                    throw cls.cast(this.exception);
                }
            }
            if (this.exception == null) {
                r2 = this.result;
            } else {
                throw new RuntimeException(this.exception);
            }
        }
        return r2;
    }

    @Override
    public final Exception getException() {
        Exception exc;
        synchronized (this.lock) {
            exc = this.exception;
        }
        return exc;
    }

    @Override
    public final boolean isSuccessful() {
        boolean z;
        synchronized (this.lock) {
            // A canceled task or one holding an exception is not successful, even though complete
            // is true in both cases.
            if (!this.complete || this.canceled || this.exception != null) {
                z = false;
            } else {
                z = true;
            }
        }
        return z;
    }

    /**
     * Called by the three setters while they hold the lock, so each onComplete runs under it. A
     * listener that throws ends the loop: the exception reaches the setter's caller with complete
     * already set, and later listeners are not called.
     */
    public final void notifyListeners() {
        synchronized (this.lock) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                try {
                    ExecuteResult stringUtils = (ExecuteResult) it.next();
                    stringUtils.onComplete(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e2) {
                    throw new RuntimeException(e2);
                }
            }
            this.listeners = null;
        }
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(Continuation<TResult, Task<TContinuationResult>> continuation) {
        // Overloads without an executor use the main thread executor from TaskExecutors.INSTANCE.
        return continueWithTask(TaskExecutors.INSTANCE.mainThreadExecutor, continuation);
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(Continuation<TResult, TContinuationResult> continuation) {
        return continueWith(TaskExecutors.INSTANCE.mainThreadExecutor, continuation);
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(SuccessContinuation<TResult, TContinuationResult> successContinuation) {
        return onSuccessTask(TaskExecutors.INSTANCE.mainThreadExecutor, successContinuation);
    }

    @Override
    public final Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> onSuccessListener) {
        addOnSuccessListener(TaskExecutors.INSTANCE.mainThreadExecutor, onSuccessListener);
        return this;
    }

    @Override
    public final Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<TResult> onSuccessListener) {
        // The Activity overloads always use the main thread executor; the wrapper is passed with
        // the activity to g.oOooOęoOooOၑę before it is registered.
        ExecutorSuccessListener executorSuccessListener = new ExecutorSuccessListener(TaskExecutors.INSTANCE.mainThreadExecutor, onSuccessListener);
        g.oOooOęoOooOၑę(activity, executorSuccessListener);
        addListener(executorSuccessListener);
        return this;
    }

    @Override
    public final Task<TResult> addOnFailureListener(OnFailureListener onFailureListener) {
        addOnFailureListener(TaskExecutors.INSTANCE.mainThreadExecutor, onFailureListener);
        return this;
    }

    @Override
    public final Task<TResult> addOnFailureListener(Activity activity, OnFailureListener onFailureListener) {
        ExecutorFailureListener executorFailureListener = new ExecutorFailureListener(TaskExecutors.INSTANCE.mainThreadExecutor, onFailureListener);
        g.oOooOęoOooOၑę(activity, executorFailureListener);
        addListener(executorFailureListener);
        return this;
    }

    @Override
    public final Task<TResult> addOnCanceledListener(OnCanceledListener onCanceledListener) {
        addOnCanceledListener(TaskExecutors.INSTANCE.mainThreadExecutor, onCanceledListener);
        return this;
    }

    @Override
    public final Task<TResult> addOnCanceledListener(Activity activity, OnCanceledListener onCanceledListener) {
        ExecutorCanceledListener executorCanceledListener = new ExecutorCanceledListener(TaskExecutors.INSTANCE.mainThreadExecutor, onCanceledListener);
        g.oOooOęoOooOၑę(activity, executorCanceledListener);
        addListener(executorCanceledListener);
        return this;
    }

    @Override
    public final Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> networkType) {
        addOnCompleteListener(TaskExecutors.INSTANCE.mainThreadExecutor, networkType);
        return this;
    }

    @Override
    public final Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> networkType) {
        ExecutorCompleteListener executorCompleteListener = new ExecutorCompleteListener(TaskExecutors.INSTANCE.mainThreadExecutor, networkType);
        g.oOooOęoOooOၑę(activity, executorCompleteListener);
        addListener(executorCompleteListener);
        return this;
    }

    @Override
    public final Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<TResult> onSuccessListener) {
        addListener(new ExecutorSuccessListener(executor, onSuccessListener));
        return this;
    }

    @Override
    public final Task<TResult> addOnFailureListener(Executor executor, OnFailureListener onFailureListener) {
        addListener(new ExecutorFailureListener(executor, onFailureListener));
        return this;
    }

    @Override
    public final Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener onCanceledListener) {
        addListener(new ExecutorCanceledListener(executor, onCanceledListener));
        return this;
    }

    @Override
    public final Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> networkType) {
        addListener(new ExecutorCompleteListener(executor, networkType));
        return this;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation) {
        TaskImpl taskImpl = new TaskImpl();
        addOnCompleteListener(executor, new ContinueWithTaskListener(continuation, taskImpl));
        return taskImpl;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, Continuation<TResult, TContinuationResult> continuation) {
        // Example: if this task is canceled, ContinueWithCompleteListener cancels the returned
        // task; for any other outcome the returned task ends with an exception.
        TaskImpl taskImpl = new TaskImpl();
        addOnCompleteListener(executor, new ContinueWithCompleteListener(continuation, taskImpl));
        return taskImpl;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> successContinuation) {
        // Three listeners split the outcome: success goes to SuccessTaskListener on the given
        // executor, while FailureForwarder and CancelForwarder are registered on the main thread
        // executor.
        TaskImpl taskImpl = new TaskImpl();
        addOnSuccessListener(executor, new SuccessTaskListener(successContinuation, taskImpl));
        addOnFailureListener(new FailureForwarder(taskImpl));
        addOnCanceledListener(new CancelForwarder(taskImpl));
        return taskImpl;
    }

    /**
     * The completion check and the add share one lock, so a listener is either queued before a
     * setter runs or finds complete true; in that case onComplete is called here, after the lock
     * is released.
     */
    public final void addListener(ExecuteResult stringUtils) {
        boolean isComplete;
        synchronized (this.lock) {
            isComplete = isComplete();
            if (!isComplete) {
                this.listeners.add(stringUtils);
            }
        }
        if (isComplete) {
            stringUtils.onComplete(this);
        }
    }

    /**
     * Same first-wins rule as setResult; a null exception leaves exception null, so isSuccessful
     * then reports true and getResult returns null.
     */
    public final void setException(Exception exc) {
        synchronized (this.lock) {
            if (!this.complete) {
                this.complete = true;
                this.exception = exc;
                this.lock.notifyAll();
                notifyListeners();
            }
        }
    }

    /**
     * Cancellation stores no exception, so getResult on a canceled task returns null instead of
     * throwing.
     */
    public final void setCanceled() {
        synchronized (this.lock) {
            if (!this.complete) {
                this.complete = true;
                this.canceled = true;
                this.lock.notifyAll();
                notifyListeners();
            }
        }
    }
}

/*
 * Adapts four separate callbacks into one observer whose atomic reference holds the upstream
 * handle. onSubscribe stores that handle once and onNext forwards values while the observer is
 * live. onError and onComplete replace the handle with the DISPOSED marker, so later events are
 * ignored or reported to ErrorPlugins. Exceptions thrown by any callback are turned into an error
 * or sent to ErrorPlugins instead of escaping to the caller.
 */
package WelsaRel;

import java.util.concurrent.atomic.AtomicReference;

import app.core.NetworkUtils;

import app.functions.CompletionAction;
import app.functions.ValueConsumer;

import app.disposables.DisposableHandle;
import app.dispose.DisposeHelper;
import app.errors.CompositeError;
import app.internal.FunctionDefaults;
import app.plugins.ErrorPlugins;
import ZalteVik.DeviceIdHelper;

/**
 * 描述：将事件分发给 onNext / onError / onComplete / onSubscribe 回调的 Observer
 */
public final class CallbackObserver<T> extends AtomicReference<DisposableHandle> implements NetworkUtils<T>, DisposableHandle {
    private static final long serialVersionUID = -7251123623727029452L;

    /** 操作符params : onNext(T) */
    public final ValueConsumer< ? super T> onNext;
    /** 操作符params : onError(Throwable) */
    public final ValueConsumer< ? super Throwable> onError;
    /** 操作符Params : onComplete() */
    public final CompletionAction onComplete;

    /** 操作符params : onSubscribe() */
    public final ValueConsumer< ? super DisposableHandle> onSubscribe;

    /**
     * Callbacks are stored without null checks. The handle reference starts as null until
     * onSubscribe sets it.
     */
    public CallbackObserver(ValueConsumer<? super T> onNext, ValueConsumer<? super Throwable> onError, CompletionAction onComplete, ValueConsumer<? super DisposableHandle> onSubscribe) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public void onNext(T t) {
        // 事件通知下游之前,先判断一下是否已经断开连接,如果是,则直接返回,不进行后续操作
        if(isDisposed()) {
            return;
        }
        try {
            // 将事件传递给 onNext 回调
            onNext.accept(t);
        } catch (Throwable throwable) {
            // A non-fatal failure of the consumer ends the stream. The upstream handle is disposed
            // first because onError then overwrites the reference with DISPOSED, and after that
            // the handle can no longer be reached.
            DeviceIdHelper.throwIfFatal(throwable);
            // 断开事件传递
            get().dispose();
            // 回调错误接口
            onError(throwable);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if(!isDisposed()) {
            // Storing DISPOSED before the consumer runs means that any onNext, onComplete or
            // repeated onError that arrives afterwards sees a terminated observer, including one
            // raised from inside the consumer.
            lazySet(DisposeHelper.DISPOSED);
            try {
                // 触发onError()
                onError.accept(throwable);
            } catch(Throwable e) {
                DeviceIdHelper.throwIfFatal(e);
                // 将原始异常与回调抛出的异常合并后交给全局错误处理
                ErrorPlugins.onError(new CompositeError(throwable, e));
            }
        } else {
            // An error that arrives after termination or disposal cannot reach the consumer, so it
            // goes to the global handler rather than being dropped.
            ErrorPlugins.onError(throwable);
        }
    }

    @Override
    public void onComplete() {
        // A completion that arrives after termination or disposal is dropped silently, unlike a
        // late error.
        if(!isDisposed()) {
            lazySet(DisposeHelper.DISPOSED);
            try {
                // 触发: onComplete()
                onComplete.run();
            } catch (Throwable e) {
                DeviceIdHelper.throwIfFatal(e);
                // 交给全局错误处理
                ErrorPlugins.onError(e);
            }
        }
    }

    @Override
    public void onSubscribe(DisposableHandle s) {
        // The callback runs only when setOnce returns true. Otherwise the incoming handle is not
        // announced.
        if(DisposeHelper.setOnce(this, s)) {
            try {
                // 触发: onSubscribe()
                onSubscribe.accept(this);
            } catch (Throwable throwable) {
                // If the onSubscribe callback fails, the upstream is disposed through s and the
                // failure is delivered through onError, which marks this observer DISPOSED.
                DeviceIdHelper.throwIfFatal(throwable);
                s.dispose();
                onError(throwable);
            }
        }
    }

    @Override
    public void dispose() {
        DisposeHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        // Also true after onError or onComplete, because both store the DISPOSED marker.
        return get() == DisposeHelper.DISPOSED;
    }

    public boolean hasCustomOnError() {
        // Uses an identity comparison: the result is true only when the supplied error consumer is
        // a different object from FunctionDefaults.defaultErrorConsumer.
        return onError != FunctionDefaults.defaultErrorConsumer;
    }
}

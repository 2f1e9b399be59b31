/*
 * Abstract base for fused queue sources that are only drained and never filled from outside.
 * Subclasses supply poll, clear, isEmpty, the fusion mode and disposal, while both offer overloads
 * throw UnsupportedOperationException. Extending AtomicInteger gives subclasses an atomic int
 * without an extra field.
 */
package WelsaRel;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.internal.fuseable.QueueDisposable;

/**
 * 描述：融合队列, 不支持 offer 操作
 */
public abstract class FusionQueue<T> extends AtomicInteger implements QueueDisposable<T> {
    private static final long serialVersionUID = -1001730202384742097L;

    @Override
    public abstract int requestFusion(int mode);

    @Override
    public abstract void dispose();

    @Override
    public abstract boolean isDisposed();

    @Override
    public abstract boolean isEmpty();

    @Override
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called");
    }

    public final boolean offer(T t1, T t2) {
        throw new UnsupportedOperationException("Should not be called");
    }

    @Override
    public abstract T poll() throws Exception;

    @Override
    public abstract void clear();
}

package app.functional;

import app.core.BaseFunction;

/** @noinspection unused*/
public interface Function1<T1, R> extends BaseFunction<R> {
    /**
     * Callable taking one argument of type T1 and returning R.
     */
    R invoke(T1 t1);
}

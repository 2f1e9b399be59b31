package app.functional;

import app.core.BaseFunction;

/** @noinspection unused*/
public interface Function0<R> extends BaseFunction<R> {
    /**
     * Callable taking no arguments and returning a result of type R.
     */
    R invoke();
}

package app.functional;

import kotlin.Function;

/** @noinspection unused*/
public interface Function6<T1, T2, T3, T4, T5, T6, R> extends Function<R> {
}

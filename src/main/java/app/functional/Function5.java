package app.functional;

import kotlin.Function;

/** @noinspection unused*/
public interface Function5<T1, T2, T3, T4, T5, R> extends Function<R> {
}

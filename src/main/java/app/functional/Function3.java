/*
 * Three-argument callback interface taking T1 to T3, returning R.
 */
package app.functional;

import kotlin.Function;

/** @noinspection unused*/
public interface Function3<T1, T2, T3, R> extends Function<R> {
    R invoke(T1 t1, T2 t2, T3 t3);
}

/*
 * Four-argument callback interface taking T1 to T4, returning R.
 */
package app.functional;

import kotlin.Function;

/** @noinspection unused*/
public interface Function4<T1, T2, T3, T4, R> extends Function<R> {
    R invoke(T1 t1, T2 t2, T3 t3, T4 t4);
}

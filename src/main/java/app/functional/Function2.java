/*
 * Two-argument callback interface taking T1 and T2, returning R.
 */
package app.functional;

import kotlin.Function;

/** @noinspection unused*/
public interface Function2<T1, T2, R> extends Function<R> {
    R invoke(T1 t1, T2 t2);
}

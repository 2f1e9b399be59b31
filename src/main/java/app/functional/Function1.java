/*
 * One-argument callback interface taking T1 and returning R, Kotlin-Function compatible.
 */
package app.functional;

import kotlin.Function;

/** @noinspection unused*/
public interface Function1<T1, R> extends Function<R> {
    R invoke(T1 t1);
}

/*
 * Zero-argument callback interface returning R, extending Kotlin's Function marker type.
 */
package app.functional;

import kotlin.Function;

/** @noinspection unused*/
public interface Function0<R> extends Function<R> {
    R invoke();
}

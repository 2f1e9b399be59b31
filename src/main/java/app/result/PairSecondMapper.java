/*
 * RxJava mapper that takes a Pair and emits its second element, cast to Integer.
 */
package app.result;

import android.util.Pair;

import io.reactivex.functions.Function;

public final class PairSecondMapper
        implements Function {

    @Override
    public final Object apply(final Object it) throws Exception {
        return (Integer) ((Pair) it).second;
    }
}

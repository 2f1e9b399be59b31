package app.result;

import android.util.Pair;

import app.func.Mapper;

public final class PairSecondMapper
        implements Mapper {

    @Override
    public final Object apply(final Object it) throws Throwable {
        // The input must be an android.util.Pair holding an Integer second, or the cast throws.
        return (Integer) ((Pair) it).second;
    }
}

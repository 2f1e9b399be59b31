/*
 * Adapts a java.util.Random supplied by subclasses through getRandom to the Kotlin Random API.
 * Each method calls getRandom anew and delegates to it, except nextBits, which takes its bits from
 * nextInt.
 */
package VelvoTix;

import java.util.Random;

import util.ParamChecks;

public abstract class AbstractRandom extends kotlin.random.Random {
    public abstract Random getRandom();

    @Override
    public final int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public final int nextInt(int n) {
        return getRandom().nextInt(n);
    }

    @Override
    public final int nextBits(int bitCount) {
        // Keeps the top bitCount bits of one nextInt value; the mask -bitCount >> 31 is all ones
        // for a positive bitCount and zero for 0. So bitCount 8 shifts by 24 and gives a value in
        // 0..255, and bitCount 0 gives 0 even though the shift by 32 leaves the int unchanged.
        return nextInt() >>> 32 - bitCount & -bitCount >> 31;
    }

    @Override
    public final boolean nextBoolean() {
        return getRandom().nextBoolean();
    }

    @Override
    public final byte[] nextBytes(byte[] array) {
        ParamChecks.checkNotNullParameter(array, "array");
        // The caller's array is filled in place, and that same array is returned.
        getRandom().nextBytes(array);
        return array;
    }

    @Override
    public final double nextDouble() {
        return getRandom().nextDouble();
    }

    @Override
    public final float nextFloat() {
        return getRandom().nextFloat();
    }

    @Override
    public final long nextLong() {
        return getRandom().nextLong();
    }
}

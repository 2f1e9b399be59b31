/*
 * Supplies AbstractRandom with a java.util.Random held per thread, so each thread draws from its
 * own generator.
 */
package VelvoTix;

import java.util.Random;

import util.ParamChecks;

public final class PerThreadRandom extends AbstractRandom {
    public final ThreadLocal randomStorage = new ThreadLocal() {
        
        @Override
        public final Object initialValue() {
            // Runs on a thread's first get, creating that thread's generator lazily.
            return new Random();
        }
    };

    @Override
    public final Random getRandom() {
        Object obj = randomStorage.get();
        ParamChecks.checkNotNullExpressionValue(obj, "implStorage.get()");
        return (Random) obj;
    }
}

/*
 * Marks the pool as a Strategy and supplies a factory for normal-priority, non-daemon threads with
 * numbered names.
 */
package app.concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ComputationPool implements Strategy{
    public static final class ComputationThreadFactory implements ThreadFactory {

        public final AtomicInteger counter = new AtomicInteger();

        @Override
        public final Thread newThread(Runnable r) {
            // The atomic increment gives each thread a distinct number starting at 1, for example
            // acme-cmp-1.
            int c = counter.incrementAndGet();
            Thread t = new Thread(r, "acme-cmp-" + c);
            t.setPriority(Thread.NORM_PRIORITY);
            t.setDaemon(false);
            return t;
        }
    }

}

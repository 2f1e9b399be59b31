/*
 * Holds a process-wide raw ConcurrentHashMap, which accepts any object keys and values but rejects
 * null, plus a no-argument callback interface.
 */
package app.cache;

import java.util.concurrent.ConcurrentHashMap;

public final class Caches {

    /**
     * 全局共享的并发映射
     */
    public static final ConcurrentHashMap registry = new ConcurrentHashMap();

    /**
     * 无参数的任务回调
     */
    public interface Task {
        void execute();
    }
}

/*
 * Runnable that runs LogCleaner.deleteOldLogs for one cleaner and writes any exception to the
 * security log instead of letting it escape the running thread.
 */
package securitylog;

public final class LogCleanupTask implements Runnable {
    /**
     * 该任务对应的LogCleaner对象
     */
    public final LogCleaner cleaner;

    /**
     * @param cleaner - 指定cleaner对应的LogCleaner对象
     */
    public LogCleanupTask(LogCleaner cleaner) {
        this.cleaner = cleaner;
    }

    /**
     * 执行日志清理，发生异常时写入安全日志。
     */
    @Override
    public final void run() {
        try {
            LogCleaner.deleteOldLogs(cleaner);
        } catch (Exception e) {
            SecurityLog.logException(e);
        }
    }
}

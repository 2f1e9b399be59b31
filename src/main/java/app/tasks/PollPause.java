package app.tasks;

/**
 * The pause a task poll takes after a failed query before it asks again. An interrupt, whether it
 * failed the query or cuts the pause short, ends the loop and is set on the thread again.
 */
public final class PollPause {

    /**
     * Returns true once the pause is over and the loop may ask again, false when it is to end.
     */
    public static boolean afterFailure(Exception failure, long millis) {
        if (!(failure instanceof InterruptedException)) {
            try {
                Thread.sleep(millis);
                return true;
            } catch (InterruptedException e) {
                // ends the loop below
            }
        }
        Thread.currentThread().interrupt();
        return false;
    }
}

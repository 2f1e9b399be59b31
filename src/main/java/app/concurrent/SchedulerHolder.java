/*
 * Holds one Strategy, passed in as a ComputationPool, plus a static instance slot.
 */
package app.concurrent;

public final class SchedulerHolder {

    public static SchedulerHolder instance;

    public final Strategy factory;

    public SchedulerHolder(ComputationPool factory) {
        this.factory = factory;
    }

}

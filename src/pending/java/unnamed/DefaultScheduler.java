/*
 * Shared single instance of SchedulerBase that adds no behaviour of its own.
 */
package unnamed;

public final class DefaultScheduler extends SchedulerBase {
    public static final DefaultScheduler INSTANCE = new DefaultScheduler();
}

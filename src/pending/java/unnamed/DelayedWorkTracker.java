/*
 * Holds a WorkScheduler, a DelegateHolder and an initially empty raw HashMap of scheduled work.
 * The constructor stores the first two.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker
{

    public static final int NO_FLAGS = 0;
    public final WorkScheduler scheduler;
    public final DelegateHolder clock;
    public final HashMap scheduledWorkMap = new HashMap<>();

    static {
        // Runs once, when the class is first initialized.
        LogTags.tag("DelayedWorkTracker");
    }

    public DelayedWorkTracker(final WorkScheduler scheduler, final DelegateHolder clock,
                              final TaskRunner runner)
    {
        this.scheduler = scheduler;
        this.clock = clock;
    }

}

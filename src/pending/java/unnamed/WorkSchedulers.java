/*
 * Selects work specs from the work database and hands them to schedulers. schedule runs three
 * queries between b() and a finally m(), and stamps the first two result sets through
 * markScheduled. It then sends those combined specs to schedulers with limited slots and the third
 * set to the rest.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public abstract class WorkSchedulers {
    public static final int limit;

    static {
        limit = 0;
        WorkManagerLogger.tagWithPrefix("Schedulers");
    }

    public static void markScheduled(final vx5 workSpecDao,
                                     final WorkClock clock,
                                     final List<WorkSpecRecord> eligibleWorkSpecs) {
        // All specs in one call get the same currentTimeMillis value, passed with each id to c();
        // an empty list writes nothing.
        if (eligibleWorkSpecs.size() > 0) {
            final long l = System.currentTimeMillis();
            for (final WorkSpecRecord spec : eligibleWorkSpecs) {
                workSpecDao.c(l, spec.id);
            }
        }
    }

    public static void schedule(final ActivitiesTabViews config, final WorkDatabase workDatabase,
                                final List<Scheduler> list) {
        // With no schedulers, the database is never touched.
        if (list == null || list.size() == 0) {
            return;
        }
        final vx5 workSpecDao = workDatabase.z();
        List<WorkSpecRecord> otherSpecs = null;
        List<WorkSpecRecord> scheduledSpecs = null;
        // s() is reached only if all three queries and both markScheduled calls succeed; m() runs
        // in every case, including on an exception.
        workDatabase.b();
        try {
            final SprkDatabase database = workSpecDao.a;
            final ClearJobsTask firstQuery = new ClearJobsTask((byte) 4);
            final List<WorkSpecRecord> firstSpecs = (List<WorkSpecRecord>) ClientConnectionBase.runQuery(database, true, false, firstQuery);
            markScheduled(workSpecDao, (WorkClock) config.clock, firstSpecs);
            final ClearJobsTask secondQuery = new ClearJobsTask((byte) 2);
            final List<WorkSpecRecord> secondSpecs = (List<WorkSpecRecord>) ClientConnectionBase.runQuery(database, true, false, secondQuery);
            markScheduled(workSpecDao, (WorkClock) config.clock, secondSpecs);
            // Appends the first result to the second, so limited-slot schedulers get second-query
            // specs before first-query specs; for example, 2 first-query specs and 1 second-query
            // spec give one array of 3, ordered second, first, first.
            secondSpecs.addAll(firstSpecs);
            final ClearJobsTask thirdQuery = new ClearJobsTask((byte) 7);
            // Third-query specs are not passed through markScheduled.
            final List<WorkSpecRecord> thirdSpecs = (List<WorkSpecRecord>) ClientConnectionBase.runQuery(workSpecDao.a, true, false, thirdQuery);
            workDatabase.s();
            scheduledSpecs = secondSpecs;
            otherSpecs = thirdSpecs;
        } finally {
            workDatabase.m();
        }
        if (scheduledSpecs.size() > 0) {
            final WorkSpecRecord[] array = (WorkSpecRecord[]) scheduledSpecs.toArray(new WorkSpecRecord[scheduledSpecs.size()]);
            for (final Scheduler scheduler : list) {
                // Each scheduler receives only one of the two arrays, decided by
                // hasLimitedSchedulingSlots().
                if (scheduler.hasLimitedSchedulingSlots()) {
                    scheduler.schedule(array);
                }
            }
        }
        if (otherSpecs.size() > 0) {
            final WorkSpecRecord[] array2 = (WorkSpecRecord[]) otherSpecs.toArray(new WorkSpecRecord[otherSpecs.size()]);
            for (final Scheduler scheduler2 : list) {
                if (!scheduler2.hasLimitedSchedulingSlots()) {
                    scheduler2.schedule(array2);
                }
            }
        }
    }
}

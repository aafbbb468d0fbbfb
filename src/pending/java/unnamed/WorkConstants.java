/*
 * Shared constants: a log tag built by tagWithPrefix, and one hour as 3,600,000 milliseconds.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class WorkConstants {
    public static final String UNFINISHED_WORK_TAG = WorkManagerLogger.tagWithPrefix("UnfinishedWorkListener");

    public static final int ONE_HOUR_MILLIS = (int) TimeUnit.HOURS.toMillis(1L);
}

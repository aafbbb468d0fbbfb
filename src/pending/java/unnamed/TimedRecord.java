/*
 * Stores a name with the time it was created, measured on the clock that counts from device boot.
 */
package unnamed;

import android.os.SystemClock;

public final class TimedRecord {
    public final long createdAtMillis;
    public final String name;

    public TimedRecord(TimerSource timerSource, String str) {
        this.name = str;
        RecordContext recordContext = timerSource.getRecordContext();
        recordContext.getClass();
        // elapsedRealtime keeps counting during deep sleep and ignores wall-clock changes.
        this.createdAtMillis = SystemClock.elapsedRealtime();
    }
}

/*
 * Immutable snapshot of a status record: timing values, flags, a list of entries and three integer
 * settings. It is built either from values or by reading a Parcel field by field, and both paths
 * wrap the entries in an unmodifiable list.
 */
package unnamed;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StatusSnapshot {

    public final long startTime;
    public final boolean isActive;
    public final boolean isPaused;
    public final boolean isLocked;
    public final List entries;
    public final long updatedAt;
    public final boolean isReady;
    public final long timeout;
    public final int mode;
    public final int level;
    public final int priority;

    public StatusSnapshot(final long startTime, final boolean isActive, final boolean isPaused, final boolean isLocked, final ArrayList entries, final long updatedAt, final boolean isReady, final long timeout, final int mode, final int level, final int priority) {
        this.startTime = startTime;
        this.isActive = isActive;
        this.isPaused = isPaused;
        this.isLocked = isLocked;
        // unmodifiableList wraps without copying, so later changes to the caller's ArrayList still
        // show through this field.
        this.entries = Collections.unmodifiableList(entries);
        this.updatedAt = updatedAt;
        this.isReady = isReady;
        this.timeout = timeout;
        this.mode = mode;
        this.level = level;
        this.priority = priority;
    }

    /**
     * The read order must match the writer exactly: a long, three flag bytes, an entry count and
     * its entries, then a long, a byte, a long and three ints. A flag is true only when its byte
     * is exactly 1; any other byte reads as false.
     */
    public StatusSnapshot(final Parcel parcel) {
        this.startTime = parcel.readLong();
        this.isActive = parcel.readByte() == 1;
        this.isPaused = parcel.readByte() == 1;
        this.isLocked = parcel.readByte() == 1;
        // A count of 0 yields an empty list, and a negative count makes the ArrayList constructor
        // throw IllegalArgumentException.
        final int size = parcel.readInt();
        final ArrayList entries = new ArrayList(size);
        for (int i = 0; i < size; ++i) {
            // Each entry consumes an int followed by a long, in that order.
            entries.add(new StatusEntry(parcel.readInt(), parcel.readLong()));
        }
        this.entries = Collections.unmodifiableList(entries);
        this.updatedAt = parcel.readLong();
        this.isReady = parcel.readByte() == 1;
        this.timeout = parcel.readLong();
        this.mode = parcel.readInt();
        this.level = parcel.readInt();
        this.priority = parcel.readInt();
    }
}

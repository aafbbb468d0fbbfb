/*
 * Lists four sensor modes, NONE through LIVE_TESTING, with ENTRIES built from values() for Kotlin.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SensorMode {
    NONE,
    RECORDING,
    TRAINING,
    LIVE_TESTING;

    private static final EnumEntries ENTRIES;

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}

/*
 * Two-valued enum distinguishing TRAIN from LOAD, with a cached Kotlin entries list built once
 * from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TrainLoadType {
    TRAIN,
    LOAD;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    TrainLoadType() {
    }
}

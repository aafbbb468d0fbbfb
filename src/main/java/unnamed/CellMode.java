/*
 * Names three cell modes and caches their entries list, built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CellMode {
    NEW_SINGLE_CELL,
    SINGLE_CELL,
    DOUBLE_CELL;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}

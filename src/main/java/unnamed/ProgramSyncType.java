/*
 * Enumerates six kinds of program synchronization; ENTRIES keeps them as a Kotlin EnumEntries list
 * in declaration order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProgramSyncType {
    SAVE,
    UPDATE_FROM_SERVER,
    SERVER_FILE_MERGE,
    DETACH,
    SERVER_ML_IMPORT,
    SERVER_ML_IMPORT_PUBLISHED;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

}

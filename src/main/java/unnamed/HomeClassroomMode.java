/*
 * Four guest, classroom and home modes; entries lists them through Kotlin's enumEntries.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HomeClassroomMode {
    GUEST_HOME,
    GUEST_CLASSROOM,
    CLASSROOM,
    HOME;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}

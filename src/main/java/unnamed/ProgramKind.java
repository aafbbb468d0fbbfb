/*
 * Enumerates nine program kinds, and the static block builds ENTRIES, a Kotlin EnumEntries list
 * over values() in declaration order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProgramKind {
    USER_PROGRAM,
    SAMPLE_PROGRAM,
    EXPLORE_PROGRAM,
    REMIX,
    LESSON,
    EXPLORE_MEDIA,
    ASSIGNMENT_PROGRAM,
    TEACHER_PROGRAM,
    CLASSMATES_PROGRAM;

    private static final EnumEntries ENTRIES;

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}

/*
 * Enum with two constants, VIDEO and PHOTO; $ENTRIES caches them as Kotlin enum entries built from
 * values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MediaKind {
    VIDEO,
    PHOTO;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    MediaKind() {}
}

/*
 * Defines three enum constants and a Kotlin entries list built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InsetSource {
    IME,
    SESSION_FALLBACK,
    VISIBLE_FRAME;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    InsetSource() {
    }
}

/*
 * Two detection modes: color detection and ambient light, with a cached entries list.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DetectionMode
{
    COLOR_DETECTION,
    AMBIENT_LIGHT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

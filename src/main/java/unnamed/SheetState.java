/*
 * Lists four sheet positions and keeps a Kotlin EnumEntries list built from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SheetState {
   EXPANDED,
   COLLAPSED,
   HIDDEN,
   SLIDING;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

/*
 * Lists three ways a model can be selected: none, the selected model, or another model. It also
 * keeps the Kotlin enum entries list built from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ModelSelection {

    NONE,
    SELECTED_MODEL,
    OTHER_MODEL;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

}

/*
 * Record holding an immutable copy of the given list; the flags argument is not stored. The static
 * block builds one instance from an empty default list without keeping it.
 */
package unnamed;

import java.util.List;

public final class ItemListRecord implements ItemRecord {
    public static final int DEFAULT_FLAGS = 0;
    public final ImmutableList items;

    static {
        ListCursor cursor = ImmutableList.DEFAULT_CURSOR;
        new ItemListRecord(0L, ListDefaults.EMPTY);
        int version = PlatformConstants.VERSION;
    }

    public ItemListRecord(long flags, List values) {
        this.items = ImmutableList.copyOf(values);
    }
}

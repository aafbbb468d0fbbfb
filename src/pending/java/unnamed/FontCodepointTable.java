/*
 * Reads one metadata entry, chosen by index, from a binary table held in a ByteBuffer, where
 * fields are found by relative offsets and a vtable. getTableBuffer follows the repo's metadata
 * list to that entry and loads its position and vtable into a per-thread item. getCodepoint and
 * toString then read the id field and the codepoint vector from that item.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FontCodepointTable {
    /**
     * Each thread reuses a single MetadataItem, so the item returned by getTableBuffer is
     * overwritten by the next call on the same thread and must not be kept.
     */
    public static final ThreadLocal<MetadataItem> itemCache = new ThreadLocal<>();
    public volatile int state = 0;
    public final MetadataRepo repo;
    public final int index;

    public FontCodepointTable(MetadataRepo repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    public final int getCodepoint(int i) {
        CoordinatorBehaviorBase table = getTableBuffer();
        // An offset of 0 means the field is absent, and 0 is then returned.
        int offset = table.fieldOffset(16);
        if (offset != 0) {
            ByteBuffer byteBuffer = (ByteBuffer) table.buffer;
            int start = offset + table.position;
            // The field holds a relative offset to a vector. The code skips its 4-byte length and
            // reads element i as a 4-byte int, so i = 3 reads 12 bytes past the length. i must
            // stay below the count that toString reads from that length.
            return byteBuffer.getInt(byteBuffer.getInt(start) + start + 4 + (i << 2));
        }
        return 0;
    }

    public final MetadataItem getTableBuffer() {
        ThreadLocal<MetadataItem> threadLocal = itemCache;
        MetadataItem item = threadLocal.get();
        if (item == null) {
            item = new MetadataItem();
            threadLocal.set(item);
        }
        CoordinatorBehaviorBase list = (MetadataList) this.repo.metadataList;
        int offset = list.fieldOffset(6);
        if (offset == 0) {
            return item;
        }
        int start = offset + list.position;
        // entry is the address of this index's slot in the list's offset vector, and adding the
        // int stored there gives the table start.
        int entry = ((ByteBuffer) list.buffer).getInt(start) + start + 4 + (this.index << 2);
        int itemStart = ((ByteBuffer) list.buffer).getInt(entry) + entry;
        ByteBuffer byteBuffer = (ByteBuffer) list.buffer;
        item.buffer = byteBuffer;
        if (byteBuffer != null) {
            item.position = itemStart;
            // A table starts with a signed offset back to its vtable, whose first short is stored
            // as vtableSize.
            int vtable = itemStart - byteBuffer.getInt(itemStart);
            item.vtableStart = vtable;
            item.vtableSize = ((ByteBuffer) item.buffer).getShort(vtable);
        } else {
            item.position = 0;
            item.vtableStart = 0;
            item.vtableSize = 0;
        }
        return item;
    }

    @Override
    public final String toString() {
        int id;
        int count;
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        CoordinatorBehaviorBase table = getTableBuffer();
        // The id field reads as 0 when it is absent and is printed in hex.
        int offset = table.fieldOffset(4);
        if (offset != 0) {
            id = ((ByteBuffer) table.buffer).getInt(offset + table.position);
        } else {
            id = 0;
        }
        sb.append(Integer.toHexString(id));
        sb.append(", codepoints:");
        CoordinatorBehaviorBase table2 = getTableBuffer();
        int offset2 = table2.fieldOffset(16);
        if (offset2 != 0) {
            int start = offset2 + table2.position;
            // count is the vector's length prefix. Each codepoint is printed in hex followed by a
            // space.
            int vector = ((ByteBuffer) table2.buffer).getInt(start) + start;
            count = ((ByteBuffer) table2.buffer).getInt(vector);
        } else {
            count = 0;
        }
        for (int i = 0; i < count; i++) {
            sb.append(Integer.toHexString(getCodepoint(i)));
            sb.append(" ");
        }
        return sb.toString();
    }
}

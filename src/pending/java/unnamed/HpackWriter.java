/*
 * Encodes a list of header fields into the sink as HPACK header blocks, keeping the encoder's
 * dynamic table of recently sent fields. writeHeaders first emits any pending table-size update,
 * then for each field picks the shortest available form: an index for a full match in the static
 * or dynamic table, a literal value under an indexed name, or a literal name and value. Most
 * literals are also inserted into the dynamic table. insert and evict keep that table within
 * capacity bytes, newest entry first, while writeInteger and writeString produce the
 * prefix-integer form and the optionally Huffman-coded string form.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class HpackWriter {
    /**
     * Byte limit on tableSize. insert evicts the oldest entries to stay within it.
     */
    public int capacity;
    public int entryCount;
    /**
     * Filled from the end toward the front: slots head+1 through the last hold the entries, with
     * the newest at head+1 and the oldest last.
     */
    public HeaderField[] table;
    public int tableSize;
    public final Buffer2 sink;
    public int maxTableSize = Integer.MAX_VALUE;
    public boolean tableSizePending = false;

    public HpackWriter(Buffer2 sink) {
        this.sink = sink;
        capacity = 4096;
        table = new HeaderField[8];
        head = table.length - 1;
    }

    /**
     * Index of the next free slot. Entries occupy head+1 up to the end of the array.
     */
    public int head;
    /**
     * Drops the oldest entries from the array end until at least bytesToRecover bytes are freed,
     * then slides the survivors right over the freed slots. Example: with entries in slots 5..7
     * and 2 evicted, slot 5 moves to 7 and head goes from 4 to 6.
     */
    public final void evict(int bytesToRecover) {
        if (bytesToRecover > 0) {
            int i = this.table.length - 1;
            int i2 = 0;
            while (i >= this.head && bytesToRecover > 0) {
                HeaderField headerField = this.table[i];
                bytesToRecover -= headerField.size;
                int i4 = this.tableSize;
                HeaderField headerField2 = this.table[i];
                this.tableSize = i4 - headerField2.size;
                this.entryCount--;
                i2++;
                i--;
            }
            HeaderField[] headerFieldArr = this.table;
            int i3 = this.head;
            System.arraycopy(headerFieldArr, i3 + 1, headerFieldArr, i3 + 1 + i2, this.entryCount);
            HeaderField[] headerFieldArr2 = this.table;
            int i5 = this.head;
            Arrays.fill(headerFieldArr2, i5 + 1, i5 + 1 + i2, null);
            this.head += i2;
        }
    }

    public final void insert(HeaderField headerField) {
        int i2 = headerField.size;
        int i3 = this.capacity;
        // An entry larger than the whole capacity empties the table and is not stored.
        if (i2 > i3) {
            HeaderField[] headerFieldArr = this.table;
            Arrays.fill(headerFieldArr, 0, headerFieldArr.length, null);
            this.head = this.table.length - 1;
            this.entryCount = 0;
            this.tableSize = 0;
            return;
        }
        // Evicts the excess. Example: tableSize 4000 plus a 200-byte entry with capacity 4096
        // frees at least 104 bytes. An excess of zero or less evicts nothing.
        evict((this.tableSize + i2) - i3);
        int i4 = this.entryCount + 1;
        HeaderField[] headerFieldArr2 = this.table;
        if (i4 > headerFieldArr2.length) {
            // Doubling keeps the old entries in the back half, so head becomes the old length
            // minus 1. That length is read before table is replaced.
            HeaderField[] headerFieldArr3 = new HeaderField[headerFieldArr2.length << 1];
            System.arraycopy(headerFieldArr2, 0, headerFieldArr3, headerFieldArr2.length, headerFieldArr2.length);
            this.head = this.table.length - 1;
            this.table = headerFieldArr3;
        }
        int i5 = this.head;
        this.head = i5 - 1;
        this.table[i5] = headerField;
        this.entryCount++;
        this.tableSize += i2;
    }

    public final void writeHeaders(ArrayList arrayList) {
        // The size update uses a 5-bit prefix with pattern 0x20. A pending maximum smaller than
        // capacity is sent first, then the current capacity.
        if (this.tableSizePending) {
            int i5 = this.maxTableSize;
            if (i5 < this.capacity) {
                writeInteger(i5, 31, 32);
            }
            this.tableSizePending = false;
            this.maxTableSize = Integer.MAX_VALUE;
            writeInteger(this.capacity, 31, 32);
        }
        int size = arrayList.size();
        for (int i6 = 0; i6 < size; i6++) {
            HeaderField headerField = (HeaderField) arrayList.get(i6);
            ByteString asciiLowercase = headerField.name.toAsciiLowercase();
            ByteString byteString = headerField.value;
            Integer num = (Integer) StaticTable.NAME_TO_INDEX.get(asciiLowercase);
            int headerIndex = -1;
            int headerNameIndex = -1;
            if (num != null) {
                int intValue = num;
                // Static indices on the wire are 1-based, while the map is 0-based.
                headerNameIndex = intValue + 1;
                // Names at these static positions also occur in the following entry with another value
                if (2 <= headerNameIndex && headerNameIndex <= 7) {
                    HeaderField[] headerFieldArr = StaticTable.ENTRIES;
                    // Example: for a name at 1-based index 2, a value equal to entry 2's gives
                    // full index 2, and a value equal to the next entry's gives 3.
                    if (Intrinsics.areEqual(headerFieldArr[intValue].value, byteString)) {
                        headerIndex = headerNameIndex;
                    } else if (Intrinsics.areEqual(headerFieldArr[headerNameIndex].value, byteString)) {
                        headerIndex = intValue + 2;
                    }
                }
            }
            if (headerIndex == -1) {
                int length = this.table.length;
                for (int i3 = this.head + 1; i3 < length; i3++) {
                    HeaderField headerField2 = this.table[i3];
                    if (Intrinsics.areEqual(headerField2.name, asciiLowercase)) {
                        HeaderField headerField3 = this.table[i3];
                        if (Intrinsics.areEqual(headerField3.value, byteString)) {
                            // Dynamic indices follow the static ones, so the newest entry, at
                            // head+1, is ENTRIES.length + 1. The search stops at the first full
                            // match. A name-only match is kept from the newest matching entry,
                            // unless the static table already named it.
                            headerIndex = StaticTable.ENTRIES.length + (i3 - this.head);
                            break;
                        }
                        if (headerNameIndex == -1) {
                            headerNameIndex = i3 - this.head + StaticTable.ENTRIES.length;
                        }
                    }
                }
            }
            if (headerIndex != -1) {
                // Indexed field: 7-bit prefix with the top bit set.
                writeInteger(headerIndex, 127, 128);
            } else if (headerNameIndex == -1) {
                // Literal with a new name, added to the table
                this.sink.writeByte(64);
                writeString(asciiLowercase);
                writeString(byteString);
                insert(headerField);
            } else {
                ByteString byteString2 = HeaderField.PSEUDO_PREFIX;
                // Pseudo-headers other than this one are written without indexing
                if (asciiLowercase.rangeEquals(byteString2, byteString2.size()) && !Intrinsics.areEqual(HeaderField.RESPONSE_STATUS, asciiLowercase)) {
                    // Without indexing: 4-bit prefix with pattern 0 and no insert, so the dynamic
                    // table is unchanged.
                    writeInteger(headerNameIndex, 15, 0);
                    writeString(byteString);
                } else {
                    // Incremental indexing: 6-bit name-index prefix with pattern 0x40, and the
                    // field is then added to the table.
                    writeInteger(headerNameIndex, 63, 64);
                    writeString(byteString);
                    insert(headerField);
                }
            }
        }
    }

    /**
     * Writes i with a prefix whose mask is i2 and whose flag bits are i3. Larger values fill the
     * prefix, then continue in 7-bit groups, low bits first, with 128 marking that more follow.
     * Example: 300 with mask 127 writes 127|i3, then 173, then 1.
     */
    public final void writeInteger(int i, int i2, int i3) {
        if (i < i2) {
            this.sink.writeByte(i | i3);
            return;
        }
        this.sink.writeByte(i3 | i2);
        int i4 = i - i2;
        while (i4 >= 128) {
            this.sink.writeByte((i4 & 127) | 128);
            i4 >>>= 7;
        }
        this.sink.writeByte(i4);
    }

    public final void writeString(ByteString byteString) {
        int[] iArr = HuffmanTables.CODES;
        int size = byteString.size();
        long j = 0;
        for (int i = 0; i < size; i++) {
            byte b = byteString.getByte(i);
            byte[] bArr = ByteUtils.EMPTY;
            j += HuffmanTables.LENGTHS[b & 255];
        }
        // The bit total is rounded up to whole bytes: 60 bits gives 8, so a 10-byte value would be
        // Huffman-coded.
        int i2 = (int) ((j + 7) >> 3);
        // Huffman-encode only when that is shorter than the raw bytes
        if (i2 < byteString.size()) {
            Buffer2 buffer2 = new Buffer2();
            int[] iArr2 = HuffmanTables.CODES;
            int size2 = byteString.size();
            long j2 = 0;
            int i3 = 0;
            for (int i4 = 0; i4 < size2; i4++) {
                byte b2 = byteString.getByte(i4);
                byte[] bArr2 = ByteUtils.EMPTY;
                int i5 = b2 & 255;
                int i6 = iArr2[i5];
                byte b3 = HuffmanTables.LENGTHS[i5];
                j2 = (j2 << b3) | i6;
                i3 += b3;
                // A whole byte leaves from the top of the accumulator each time at least 8 bits
                // are pending.
                while (i3 >= 8) {
                    i3 -= 8;
                    buffer2.writeByte((int) (j2 >> i3));
                }
            }
            if (i3 > 0) {
                // Leftover bits are padded with 1s. Example: with 3 bits pending, the value shifts
                // left by 5 and is ORed with 255 >>> 3 = 31.
                buffer2.writeByte((int) ((j2 << (8 - i3)) | (255L >>> i3)));
            }
            ByteString readByteString = buffer2.readByteString(buffer2.size);
            // The Huffman length prefix sets the top bit; the raw form below leaves it clear.
            writeInteger(readByteString.size(), 127, 128);
            this.sink.write(readByteString);
            return;
        }
        writeInteger(byteString.size(), 127, 0);
        this.sink.write(byteString);
    }
}

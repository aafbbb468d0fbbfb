/*
 * Reads and writes a Parcel laid out as a run of fields, each headed by a size and an id, between
 * startPosition and endPosition. skipToField moves position field by field until currentField
 * equals the requested id. createReader opens a nested reader over the current field, with a
 * prefix two spaces deeper and the same three caches. writeFieldHeader writes each header and
 * back-fills the previous field's size once the next header is written, so a field's size stays 0
 * until then.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelFieldReader extends ParcelReaderBase {
    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;
    public final String prefix;
    public final SparseIntArray offsets = new SparseIntArray();
    public int position;
    public int currentField = -1;
    public int lastWrittenField = -1;

    public ParcelFieldReader(Parcel parcel, int startPosition, int endPosition, String prefix, AnimatorList readCache, AnimatorList writeCache, AnimatorList parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.position = startPosition;
        this.prefix = prefix;
    }

    /**
     * Covers the parcel from its current data position to its data size, with an empty prefix and
     * fresh caches.
     */
    public ParcelFieldReader(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new AnimatorList(0), new AnimatorList(0), new AnimatorList(0));
    }

    @Override
    public final ParcelFieldReader createReader() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int end = this.position;
        // If position is still at startPosition, no field has been read yet, so the nested reader
        // runs to this reader's own end.
        if (end == this.startPosition) {
            end = this.endPosition;
        }
        return new ParcelFieldReader(parcel, dataPosition, end, CommonHelpers.concat(new StringBuilder(), this.prefix, "  "), this.readCache, this.writeCache, this.parcelizerCache);
    }

    @Override
    public final boolean skipToField(int targetField) {
        while (true) {
            int i = this.position;
            if (i >= this.endPosition) {
                if (this.currentField == targetField) {
                    return true;
                }
                return false;
            } else if (this.currentField == targetField) {
                return true;
            } else {
                // Ids are compared as decimal text, so a current id of 9 ends a search for 10,
                // while the initial -1 sorts before any non-negative id.
                if (String.valueOf(this.currentField).compareTo(String.valueOf(targetField)) > 0) {
                    return false;
                }
                // Each field is stored as its size, its id and then its data
                this.parcel.setDataPosition(i);
                int readInt = this.parcel.readInt();
                this.currentField = this.parcel.readInt();
                // The size counts from the field's start with the header included, so position
                // lands on the next header.
                this.position += readInt;
            }
        }
    }

    @Override
    public final void writeFieldHeader(int field) {
        int i = this.lastWrittenField;
        if (i >= 0) {
            // Patch the size of the previous field now that its end is known
            int fieldStart = this.offsets.get(i);
            int current = this.parcel.dataPosition();
            this.parcel.setDataPosition(fieldStart);
            // For example, a header at 100 followed by 12 data bytes puts the next header at 120,
            // so 20 is stored, which is the step skipToField takes.
            this.parcel.writeInt(current - fieldStart);
            this.parcel.setDataPosition(current);
        }
        this.lastWrittenField = field;
        this.offsets.put(field, this.parcel.dataPosition());
        this.parcel.writeInt(0);
        this.parcel.writeInt(field);
    }
}

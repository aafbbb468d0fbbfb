/*
 * Holds a type and an index as bytes, given separately or split from one packed int: type keeps
 * bits 5–7 unshifted and index keeps bits 0–4.
 */
package unnamed;

public final class TypeAndIndex {
    public final byte type;
    public final byte index;

    public TypeAndIndex(int type, int index) {
        this.type = (byte) type;
        this.index = (byte) index;
    }

    public TypeAndIndex(int packed) {
        this.type = (byte) (packed & 0xE0);
        this.index = (byte) (packed & 0x1F);
    }
}

/*
 * Holds an integer flag set tagged with a type byte; type 0 prints the flags as four characters,
 * and the static helpers split an int into bytes.
 */
package unnamed;

public abstract class TaggedFlags {
    public final byte type;
    public int flags;

    public TaggedFlags() {
        super();
        this.type = 1;
    }

    public TaggedFlags(int flags, byte type) {
        super();
        this.type = type;
        this.flags = flags;
    }

    public final void addFlags(int mask) {
        this.flags |= mask;
    }

    /**
     * Takes each byte from most to least significant, so 0x41424344 becomes "ABCD".
     */
    public static String toFourCc(int code) {
        StringBuilder builder = new StringBuilder();
        builder.append(((char)(code >> 24 & 0xFF)));
        builder.append(((char)(code >> 16 & 0xFF)));
        builder.append(((char)(code >> 8 & 0xFF)));
        builder.append(((char)(code & 0xFF)));
        return builder.toString();
    }

    public static int getHighByte(int value) {
        return value >> 24 & 0xFF;
    }

    /**
     * True only when every bit of mask is set, so a zero mask always returns true.
     */
    public final boolean hasFlags(int mask) {
        if((this.flags & mask) == mask) {
            return true;
        }

        return false;
    }

    @Override
    public String toString() {
        switch(this.type) {
            case 0: {
                return TaggedFlags.toFourCc(this.flags);
            }
            default: {
                return super.toString();
            }
        }
    }
}

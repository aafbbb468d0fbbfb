/*
 * Carries one char value alongside flags, passing the fixed tag 2 to TaggedFlags.
 */
package unnamed;

public final class CharTag extends TaggedFlags {
    public final char value;

    public CharTag(int flags, char value) {
        super(flags, (byte) 2);
        this.value = value;
    }
}

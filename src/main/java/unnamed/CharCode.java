/*
 * Holds an immutable pairing of a string, a character, a byte kind and an index; the int arguments
 * are narrowed by cast, so out-of-range values wrap.
 */
package unnamed;

public final class CharCode {

    public final String text;
    public final char symbol;
    public final byte kind;
    public final int index;

    public CharCode(int value, int kind, int count, String wrapper) {
        this.text = wrapper;
        symbol = (char) value;
        this.kind = (byte) kind;
        index = count;
    }

    /**
     * Leaves index at -1 for entries built without a count.
     */
    public CharCode(String text, int value, int kind) {
        int index = -1;
        this.text = text;
        symbol = (char) value;
        this.kind = (byte) kind;
        this.index = index;
    }

}

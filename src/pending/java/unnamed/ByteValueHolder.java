/*
 * Holds one byte value, keeping only the low eight bits of the given int.
 */
package unnamed;

public final class ByteValueHolder extends BaseValue {
    public final byte value;

    public ByteValueHolder(int i) {
        this.value = (byte) i;
    }
}

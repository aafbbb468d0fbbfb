/*
 * Pairs a byte payload with a type code narrowed to short, so codes above 32767 wrap.
 */
package unnamed;

public final class ShortBytes {
    public final short typeCode;
    public final byte[] payload;
    
    public ShortBytes(byte[] payload, int typeCode) {
        this.typeCode = (short)typeCode;
        this.payload = payload;
    }
}

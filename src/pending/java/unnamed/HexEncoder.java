package unnamed;

import java.io.IOException;

public final class HexEncoder extends BaseEncoder {

    /**
     * The char array is twice as long as the hex alphabet and enables fast byte - hex encoding. The
     * hex value of each byte corresponds to a pair of chars in this array (high order hex value,
     * then low order hex value).
     */
    public final char[] hexChars;

    /**
     * Constructs an instance for the given hex alphabet.
     *
     * @param hexAlphabet The hex alphabet this encoder will use.
     */
    public HexEncoder(HexAlphabet hexAlphabet) {
        super(hexAlphabet, null);

        // The alphabet must have exactly 16 symbols, and any other length is rejected.
        if (hexAlphabet.alphabet.length != 16) {
            SwitchTaskHandler.throwIllegalArgument();
            throw null;
        }

        hexChars = new char[512];

        // For example, 0xA7 (167) gives hexChars[167] = alphabet[10] and hexChars[256 | 167] =
        // alphabet[7].
        for (int i = 0; i < 256; ++i) {
            hexChars[i] = hexAlphabet.alphabet[i >>> 4];
            hexChars[256 | i] = hexAlphabet.alphabet[i & 0xF];
        }
    }

    /** {@inheritDoc} */
    @Override
    public void encode(StringBuilder out, byte[] bytes, int bytesLength)
            throws IOException {
        // bytesLength is checked against the array before any byte is read.
        ViewFinder.checkPositionIndexes(0, bytesLength, bytes.length);
        for (int byteIndex = 0; byteIndex < bytesLength; ++byteIndex) {
            // Masking keeps bytes of 0x80 and above from becoming negative indexes.
            int byteUnpacked = bytes[byteIndex] & 0xFF;

            out.append(hexChars[byteUnpacked]).append(hexChars[256 | byteUnpacked]);
        }
    }
}

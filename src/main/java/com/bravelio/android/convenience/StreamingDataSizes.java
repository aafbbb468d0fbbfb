package com.bravelio.android.convenience;

import java.util.HashMap;
import java.util.Map;

/**
 * Describes the different size formats a Bravelio streaming data element can be.
 */
public enum StreamingDataSizes {
    /**
     * Streaming value is returned in one byte integer.
     */
    EightBit((byte) 0, (byte) 1),
    /**
     * Streaming value is returned in two byte integer.
     */
    SixteenBit((byte) 1, (byte) 2),
    /**
     * Streaming value is returned in four byte integer.
     */
    ThirtyTwoBit((byte) 2, (byte) 4);

    /**
     * Public and mutable: any caller can change this table, and valueOf(byte) reads from it.
     */
    public static Map<Byte, StreamingDataSizes> _valueById;

    static {
        // This runs after all constants are built, so values() sees every element.
        _valueById = new HashMap<>();
        StreamingDataSizes[] vals = values();
        for (StreamingDataSizes val : vals) {
            _valueById.put(val._id, val);
        }
    }

    public final byte _id;
    public final byte _numberOfBytes;

    StreamingDataSizes(final byte id, final byte numberOfBytes) {
        _id = id;
        _numberOfBytes = numberOfBytes;
    }

    /**
     * Returns the zero-based index of this enum element.
     *
     * @return The zero-based index of this enum element.
     */
    public byte getIndex() {
        // This returns _id, not ordinal(). The two happen to match (0, 1, 2) for the current
        // constants.
        return _id;
    }

    /**
     * Returns the number of bytes this enum represents.
     *
     * @return The number of bytes this enum represents.
     */
    public int getNumberOfBytes() {
        return _numberOfBytes;
    }

    /**
     * Returns the enum with the specified id.
     *
     * @param id The ID of the enum to return.
     * @return The enum with the specified id.
     */
    public static StreamingDataSizes valueOf(final byte id) {
        // The byte is boxed to match the Byte keys. Any id other than 0, 1 or 2 returns null.
        return _valueById.get(id);
    }
}

/*
 * Holds the factory config block CRC from the constructor as a long and returns it unchanged from
 * getCrc.
 */
package com.bravelio.android.convenience.autogen.listeners.core;

public class GetFactoryConfigBlockCrcResponseListenerArgs implements
        HasGetFactoryConfigBlockCrcResponseListenerArgs {

    private long _crc;

    /**
     * No check or conversion is applied, so any long value, including a negative one, is stored as
     * passed.
     */
    public GetFactoryConfigBlockCrcResponseListenerArgs(long crc) {
        _crc = crc;
    }

    @Override
    public long getCrc() {
        return _crc;
    }



}

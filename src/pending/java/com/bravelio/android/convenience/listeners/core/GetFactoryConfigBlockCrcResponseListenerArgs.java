package com.bravelio.android.convenience.listeners.core;

/**
 * Container object used to package the arguments for getFactoryConfigBlockCrcResponse
 *
 *
 */
public class GetFactoryConfigBlockCrcResponseListenerArgs implements HasGetFactoryConfigBlockCrcResponseListenerArgs {

    /**
     * Public and non-final, so the value getCrc reports can be changed by any caller after
     * construction.
     */
    public long _crc;

    /**
     * constructs an instance of the arguments for getFactoryConfigBlockCrcResponse
     * @param crc the crc for the factory config block
     */
    public GetFactoryConfigBlockCrcResponseListenerArgs(long crc) {
        _crc = crc;
    }

    /**
     * gets the crc for the requested factory config block
     * @return the crc
     */
    public long getCrc() {
        return _crc;
    }
}

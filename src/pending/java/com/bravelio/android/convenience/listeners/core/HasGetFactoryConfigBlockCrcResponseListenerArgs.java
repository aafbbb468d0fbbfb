package com.bravelio.android.convenience.listeners.core;

/**
 * Container interface used to access the response arguments for getFactoryConfigBlockCrcResponse
 * 
 * 
 */
public interface HasGetFactoryConfigBlockCrcResponseListenerArgs {

    /**
     * gets the crc for the requested factory config block
     * @return the crc
     */
    long getCrc();
}

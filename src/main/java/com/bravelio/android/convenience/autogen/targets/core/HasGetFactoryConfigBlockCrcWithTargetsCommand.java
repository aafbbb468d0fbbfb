package com.bravelio.android.convenience.autogen.targets.core;

import com.bravelio.android.convenience.autogen.listeners.core.HasGetFactoryConfigBlockCrcResponseListener;

/**
 * HasListener for a Bravelio that implements the GetFactoryConfigBlockCrc command
 * <br>
 */
public interface HasGetFactoryConfigBlockCrcWithTargetsCommand {

    /**
     * Get the Factory Config Block CRC
     * <br>
     * @param targetId
     */
    void getFactoryConfigBlockCrc(byte targetId);

    /**
     * The CRC comes back only through these listeners. The request method itself returns void.
     */
    void addGetFactoryConfigBlockCrcResponseListener(HasGetFactoryConfigBlockCrcResponseListener listener);

    void removeGetFactoryConfigBlockCrcResponseListener(HasGetFactoryConfigBlockCrcResponseListener listener);

}

package com.bravelio.android.convenience.commands.core;

import com.bravelio.android.convenience.listeners.core.HasGetFactoryConfigBlockCrcResponseListener;

/**
 * Command interface for managing
 *   Returns the factory configuration block crc. 
<br> 
 This api returns the factory configuration block crc. This command is for debug purpose only.
 */
public interface HasGetFactoryConfigBlockCrcCommand {

    
    /**
     * Initiates sending the command to the toy to get the Factory Config Block Crc.
     *
     */
    void getFactoryConfigBlockCrc();

    /**
     * Adds a listener that will be notified when a getFactoryConfigBlockCrc response is received
     *
     * @param    listener an implementation of the HasGetFactoryConfigBlockCrcResponseListener
     * interface 
     */
    void addGetFactoryConfigBlockCrcResponseListener(HasGetFactoryConfigBlockCrcResponseListener listener);

    /**
     * Removes a getFactoryConfigBlockCrc response listener
     *
     * @param listener the reference to the listener that should be removed
     */
    void removeGetFactoryConfigBlockCrcResponseListener(HasGetFactoryConfigBlockCrcResponseListener listener);
}

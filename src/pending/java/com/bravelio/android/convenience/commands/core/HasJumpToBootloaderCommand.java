package com.bravelio.android.convenience.commands.core;

import com.bravelio.android.convenience.listeners.core.HasJumpToBootloaderResponseListener;

/**
 * Command interface for managing
 *   Jump into the bootloader. 
<br> 
 This resets the device into the bootloader mode.<p>
Warning: This will reset the device into bootloader mode for download.  Only use this command if you are programming the robot.
 */
public interface HasJumpToBootloaderCommand {

    
    /**
     * Initiates sending the command to the toy to jump to the bootloader.
     *
     */
    void jumpToBootloader();

    /**
     * Adds a listener that will be notified when a jumpToBootloader response is received
     *
     * @param    listener an implementation of the HasJumpToBootloaderResponseListener
     * interface 
     */
    void addJumpToBootloaderResponseListener(HasJumpToBootloaderResponseListener listener);

    /**
     * Removes a jumpToBootloader response listener
     *
     * @param listener the reference to the listener that should be removed
     */
    void removeJumpToBootloaderResponseListener(HasJumpToBootloaderResponseListener listener);
}

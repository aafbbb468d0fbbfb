package com.bravelio.android.convenience.targets.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasGetSecondaryMcuBootloaderVersionNotifyListener;

/**
 * Interface containing the method calls to set the enabled status of GetSecondaryMcuBootloaderVersionNotify for the OTF command GetSecondaryMcuBootloaderVersionNotify.
 *
 * This command will get the Secondary MCU's Bootloader version.
 *
 */ 
public interface HasGetSecondaryMcuBootloaderVersionNotifyWithTargetsCommand {
    
    /**
     * Add a HasGetSecondaryMcuBootloaderVersionNotifyListener listener that will be notified when a response to this command is found.
     *
     * This command will get the Secondary MCU's Bootloader version.
     *
     * @param listener  The HasGetSecondaryMcuBootloaderVersionNotifyListener to notify
     *
     */
    public void addGetSecondaryMcuBootloaderVersionNotifyListener(HasGetSecondaryMcuBootloaderVersionNotifyListener listener);

    /**
     * Remove a HasGetSecondaryMcuBootloaderVersionNotifyListener that was previously added
     *
     * This command will get the Secondary MCU's Bootloader version.
     *
     * @param listener  The HasGetSecondaryMcuBootloaderVersionNotifyListener that was previously added
     *
     */
    public void removeGetSecondaryMcuBootloaderVersionNotifyListener(HasGetSecondaryMcuBootloaderVersionNotifyListener listener);
    
}

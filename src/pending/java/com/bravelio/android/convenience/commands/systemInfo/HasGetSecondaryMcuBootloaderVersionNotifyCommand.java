package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasGetSecondaryMcuBootloaderVersionNotifyListener;

/**
 * Interface for managing a Get Secondary MCU Bootloader Version Notify command and it's associated listeners. Implemented by types
 * that represent the Get Secondary MCU Bootloader Version Notify Command.
 */
public interface HasGetSecondaryMcuBootloaderVersionNotifyCommand
{
    /**
     * Adds a listener to receive notifications from the Get Secondary MCU Bootloader Version Notify Command.
     */
    void addGetSecondaryMcuBootloaderVersionNotifyListener(HasGetSecondaryMcuBootloaderVersionNotifyListener listener);

    /**
     * Removes a listener from receiving notifications from the Get Secondary MCU Bootloader Version Notify Command.
     */
    void removeGetSecondaryMcuBootloaderVersionNotifyListener(HasGetSecondaryMcuBootloaderVersionNotifyListener listener);
}

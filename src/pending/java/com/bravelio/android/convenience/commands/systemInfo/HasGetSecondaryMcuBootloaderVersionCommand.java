package com.bravelio.android.convenience.commands.systemInfo;

import com.bravelio.android.convenience.listeners.systemInfo.HasGetSecondaryMcuBootloaderVersionResponseListener;

/**
 * Interface for managing a Get Secondary MCU Bootloader Version command and it's associated response listeners. Implemented by types
 * that represent the Get Secondary MCU Bootloader Version Command.
 */
public interface HasGetSecondaryMcuBootloaderVersionCommand
{
    /**
     * Adds a listener to receive responses from the Get Secondary MCU Bootloader Version Command.
     */
    void addGetSecondaryMcuBootloaderVersionResponseListener(HasGetSecondaryMcuBootloaderVersionResponseListener listener);

    /**
     * Removes a listener from receiving responses from the Get Secondary MCU Bootloader Version Command.
     */
    void removeGetSecondaryMcuBootloaderVersionResponseListener(HasGetSecondaryMcuBootloaderVersionResponseListener listener);

    /**
     * Calls the Get Secondary MCU Bootloader Version Command on a toy.
     */
    void getSecondaryMcuBootloaderVersion();
}

package com.bravelio.android.convenience.listeners.core;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * The interface that must be supported by all listeners wanting
 * to receive responses when they call "jumpToBootloader".
 *
 */
public interface HasJumpToBootloaderResponseListener {

    /**
     * Receives only a status; jumping to the bootloader returns no data.
     */
    void jumpToBootloaderResponse(HasResponseStatus hasResponseStatus);
}

package com.bravelio.android.convenience.commands.bootloader;

import com.bravelio.android.convenience.listeners.bootloader.HasHereIsPageResponseListener;

/**
 * <p>Bootloader HereIsPage command.</p>
 * <p>Sends a page of shorts to the bootloader.</p>
 * 
 */
@SuppressWarnings({"unused"})
public interface HasHereIsPageCommand {

    // A null or empty page is accepted; the shown implementation then sends an empty payload.
    void hereIsPage(final short[] shellCodePage);

    void addHereIsPageResponseListener(final HasHereIsPageResponseListener listener);

    void removeHereIsPageResponseListener(final HasHereIsPageResponseListener listener);
}

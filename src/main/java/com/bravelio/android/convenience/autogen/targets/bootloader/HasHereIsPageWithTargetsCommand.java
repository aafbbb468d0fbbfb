package com.bravelio.android.convenience.autogen.targets.bootloader;

import com.bravelio.android.convenience.autogen.listeners.bootloader.HasHereIsPageResponseListener;

/**
 * HasListener for a Bravelio that implements the HereIsPage command
 * <br>
 */
public interface HasHereIsPageWithTargetsCommand {

    /**
     * Takes an array of shorts plus the target byte. The outcome is reported only through the
     * HereIsPage response listener.
     */
    void hereIsPage(short[] pageNumber, byte targetId);

    void addHereIsPageResponseListener(HasHereIsPageResponseListener listener);

    void removeHereIsPageResponseListener(HasHereIsPageResponseListener listener);

}

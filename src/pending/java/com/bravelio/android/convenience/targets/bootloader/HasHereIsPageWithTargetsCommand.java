package com.bravelio.android.convenience.targets.bootloader;

import com.bravelio.android.convenience.listeners.bootloader.HasHereIsPageResponseListener;

/**
 * Use this to continue the reflashing of firmware. This function can be called after {@link HasBeginReflashWithTargetsCommand
 * begin_reflash} to send up page(s) of data. Multiple {@link HasHereIsPageWithTargetsCommand here_is_page} commands may be issued to send
 * larger amounts of data.
 */
public interface HasHereIsPageWithTargetsCommand {

    /**
     * Use this to continue the reflashing of firmware. This function can be called after {@link HasBeginReflashWithTargetsCommand
     * begin_reflash} to send up page(s) of data. Multiple {@link HasHereIsPageWithTargetsCommand here_is_page} commands may
     * be issued to send larger amounts of data.
     * @param pageData Page data
     * @param targets Byte representing {@link com.bravelio.android.convenience.targets.Target targets} to request data from.
     */
    void hereIsPage(final short[] pageData, final byte targets);

    /**
     * Adds the given {@link HasHereIsPageResponseListener listener} to the list of listeners to be asynchronously notified of events.
     * @param listener Listener to be added.
     */
    void addHereIsPageResponseListener(final HasHereIsPageResponseListener listener);

    /**
     * Removes the given {@link HasHereIsPageResponseListener listener} from the list of listeners to be asynchronously notified of events.
     * @param listener Listener to be removed.
     */
    void removeHereIsPageResponseListener(final HasHereIsPageResponseListener listener);
}

package com.bravelio.android.convenience.targets.apiAndShell;

import com.bravelio.android.convenience.listeners.apiAndShell.HasGetSupportedCidsResponseListener;

/**
 * Use this to get the command IDs (CIDs) supported by the API processor.
 */
public interface HasGetSupportedCidsWithTargetsCommand {

    /**
     * Use this to get the command IDs (CIDs) supported by the API processor.
     * @param cidOfFirstRequestedCommand CID of the first requested command.
     * @param targets Byte representing the {@link com.bravelio.android.convenience.targets.Target
     *                targets} to request data from.
     */
    void getSupportedCids(final short cidOfFirstRequestedCommand, final byte targets);

    /**
     * Adds the given {@link HasGetSupportedCidsResponseListener listener} to the list of listeners
     * to be asynchronously notified of events.
     * @param listener Listener to be added.
     */
    void addGetSupportedCidsResponseListener(final HasGetSupportedCidsResponseListener listener);

    /**
     * Removes the given {@link HasGetSupportedCidsResponseListener listener} from the list of
     * listeners to be asynchronously notified of events.
     * @param listener Listener to be removed.
     */
    void removeGetSupportedCidsResponseListener(final HasGetSupportedCidsResponseListener listener);
}

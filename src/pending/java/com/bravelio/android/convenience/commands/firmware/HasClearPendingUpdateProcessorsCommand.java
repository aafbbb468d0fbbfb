/*
 * Declares a request that sends an array of processor ids to clear their pending updates, plus
 * adding and removing listeners for its responses.
 */
package com.bravelio.android.convenience.commands.firmware;

import com.bravelio.android.convenience.listeners.firmware.HasClearPendingUpdateProcessorsResponseListener;

public interface HasClearPendingUpdateProcessorsCommand {
    void clearPendingUpdateProcessors(short[] processors);
    void addClearPendingUpdateProcessorsResponseListener(HasClearPendingUpdateProcessorsResponseListener listener);

    void removeClearPendingUpdateProcessorsResponseListener(HasClearPendingUpdateProcessorsResponseListener listener);

}

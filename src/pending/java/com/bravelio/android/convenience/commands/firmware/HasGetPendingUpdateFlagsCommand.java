/*
 * Declares a parameterless request for the pending update flags, with methods to add and remove
 * listeners for its responses.
 */
package com.bravelio.android.convenience.commands.firmware;

import com.bravelio.android.convenience.listeners.firmware.HasGetPendingUpdateFlagsResponseListener;

public interface HasGetPendingUpdateFlagsCommand {
    void getPendingUpdateFlags();
    void addGetPendingUpdateFlagsResponseListener(HasGetPendingUpdateFlagsResponseListener listener);

    void removeGetPendingUpdateFlagsResponseListener(HasGetPendingUpdateFlagsResponseListener listener);

}

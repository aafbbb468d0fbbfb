/*
 * Declares a parameterless request for the pending update state of processors, with methods to add
 * and remove listeners for its responses.
 */
package com.bravelio.android.convenience.commands.firmware;

import com.bravelio.android.convenience.listeners.firmware.HasGetPendingUpdateForProcessorsResponseListener;

public interface HasGetPendingUpdateForProcessorsCommand {
    void getPendingUpdateForProcessors();
    void addGetPendingUpdateForProcessorsResponseListener(HasGetPendingUpdateForProcessorsResponseListener listener);

    void removeGetPendingUpdateForProcessorsResponseListener(HasGetPendingUpdateForProcessorsResponseListener listener);

}

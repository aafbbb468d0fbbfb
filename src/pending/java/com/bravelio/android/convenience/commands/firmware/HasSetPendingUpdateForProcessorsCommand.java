/*
 * Declares a request that sends an array of processor ids to mark pending updates, plus adding and
 * removing listeners for its responses.
 */
package com.bravelio.android.convenience.commands.firmware;

import com.bravelio.android.convenience.listeners.firmware.HasSetPendingUpdateForProcessorsResponseListener;

public interface HasSetPendingUpdateForProcessorsCommand {
    void setPendingUpdateForProcessors(short[] processors);
    void addSetPendingUpdateForProcessorsResponseListener(HasSetPendingUpdateForProcessorsResponseListener listener);

    void removeSetPendingUpdateForProcessorsResponseListener(HasSetPendingUpdateForProcessorsResponseListener listener);

}

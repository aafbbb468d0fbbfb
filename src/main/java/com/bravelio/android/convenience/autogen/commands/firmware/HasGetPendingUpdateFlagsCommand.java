/*
 * Declares a parameterless command, plus methods to add and remove listeners of its matching
 * response listener type, so results arrive asynchronously.
 */
package com.bravelio.android.convenience.autogen.commands.firmware;

import com.bravelio.android.convenience.autogen.listeners.firmware.HasGetPendingUpdateFlagsResponseListener;

public interface HasGetPendingUpdateFlagsCommand
{
    void getPendingUpdateFlags();

    void addGetPendingUpdateFlagsResponseListener(HasGetPendingUpdateFlagsResponseListener listener);

    void removeGetPendingUpdateFlagsResponseListener(HasGetPendingUpdateFlagsResponseListener listener);
}

/*
 * Declares a command that takes an array of processor ids, plus methods to add and remove
 * listeners of its matching response listener type.
 */
package com.bravelio.android.convenience.autogen.commands.firmware;

import com.bravelio.android.convenience.autogen.listeners.firmware.HasClearPendingUpdateProcessorsResponseListener;

public interface HasClearPendingUpdateProcessorsCommand
{
    void clearPendingUpdateProcessors(short[] processors);

    void addClearPendingUpdateProcessorsResponseListener(HasClearPendingUpdateProcessorsResponseListener listener);

    void removeClearPendingUpdateProcessorsResponseListener(HasClearPendingUpdateProcessorsResponseListener listener);
}

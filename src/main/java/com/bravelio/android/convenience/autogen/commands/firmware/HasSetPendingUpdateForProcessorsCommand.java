/*
 * Declares a command that takes an array of processor ids, plus methods to add and remove
 * listeners of its matching response listener type, receiving results asynchronously.
 */
package com.bravelio.android.convenience.autogen.commands.firmware;

import com.bravelio.android.convenience.autogen.listeners.firmware.HasSetPendingUpdateForProcessorsResponseListener;

public interface HasSetPendingUpdateForProcessorsCommand
{
    void setPendingUpdateForProcessors(short[] processors);

    void addSetPendingUpdateForProcessorsResponseListener(HasSetPendingUpdateForProcessorsResponseListener listener);

    void removeSetPendingUpdateForProcessorsResponseListener(HasSetPendingUpdateForProcessorsResponseListener listener);
}

/*
 * Declares a command that takes a reset strategy, plus methods to add and remove listeners of its
 * matching response listener type.
 */
package com.bravelio.android.convenience.autogen.commands.firmware;

import com.bravelio.android.convenience.autogen.listeners.firmware.HasResetWithParametersResponseListener;

public interface HasResetWithParametersCommand
{
    void resetWithParameters(FirmwareEnums.ResetStrategies strategy);

    void addResetWithParametersResponseListener(HasResetWithParametersResponseListener listener);

    void removeResetWithParametersResponseListener(HasResetWithParametersResponseListener listener);
}

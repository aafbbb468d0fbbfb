/*
 * Declares a reset request that takes one reset strategy, with methods to add and remove the
 * listeners that receive its responses.
 */
package com.bravelio.android.convenience.commands.firmware;

import com.bravelio.android.convenience.listeners.firmware.HasResetWithParametersResponseListener;

public interface HasResetWithParametersCommand {

    void resetWithParameters(FirmwareEnums.ResetStrategies strategy);
    void addResetWithParametersResponseListener(HasResetWithParametersResponseListener listener);

    void removeResetWithParametersResponseListener(HasResetWithParametersResponseListener listener);

}

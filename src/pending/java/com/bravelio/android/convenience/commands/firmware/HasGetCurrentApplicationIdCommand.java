/*
 * Declares a parameterless request for the current application id, with methods to add and remove
 * listeners for its responses.
 */
package com.bravelio.android.convenience.commands.firmware;

import com.bravelio.android.convenience.listeners.firmware.HasGetCurrentApplicationIdResponseListener;

public interface HasGetCurrentApplicationIdCommand {
    void getCurrentApplicationId();
    void addGetCurrentApplicationIdResponseListener(HasGetCurrentApplicationIdResponseListener listener);

    void removeGetCurrentApplicationIdResponseListener(HasGetCurrentApplicationIdResponseListener listener);

}

/*
 * Declares a parameterless command, plus methods to add and remove listeners of its matching
 * response listener type, so results arrive through callbacks.
 */
package com.bravelio.android.convenience.autogen.commands.firmware;

import com.bravelio.android.convenience.autogen.listeners.firmware.HasGetCurrentApplicationIdResponseListener;

public interface HasGetCurrentApplicationIdCommand
{
    void getCurrentApplicationId();

    void addGetCurrentApplicationIdResponseListener(HasGetCurrentApplicationIdResponseListener listener);

    void removeGetCurrentApplicationIdResponseListener(HasGetCurrentApplicationIdResponseListener listener);
}

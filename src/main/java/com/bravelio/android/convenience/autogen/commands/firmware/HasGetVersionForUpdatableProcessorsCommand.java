/*
 * Declares a parameterless command, plus methods to add and remove listeners of its matching
 * response listener type, so results arrive through callbacks rather than return values.
 */
package com.bravelio.android.convenience.autogen.commands.firmware;

import com.bravelio.android.convenience.autogen.listeners.firmware.HasGetVersionForUpdatableProcessorsResponseListener;

public interface HasGetVersionForUpdatableProcessorsCommand
{
    void getVersionForUpdatableProcessors();

    void addGetVersionForUpdatableProcessorsResponseListener(HasGetVersionForUpdatableProcessorsResponseListener listener);

    void removeGetVersionForUpdatableProcessorsResponseListener(HasGetVersionForUpdatableProcessorsResponseListener listener);
}

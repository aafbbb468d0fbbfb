/*
 * Declares a parameterless request for the versions of updatable processors, with methods to add
 * and remove the listeners that receive its responses.
 */
package com.bravelio.android.convenience.commands.firmware;

import com.bravelio.android.convenience.listeners.firmware.HasGetVersionForUpdatableProcessorsResponseListener;

public interface HasGetVersionForUpdatableProcessorsCommand {
    void getVersionForUpdatableProcessors();
    void addGetVersionForUpdatableProcessorsResponseListener(HasGetVersionForUpdatableProcessorsResponseListener listener);

    void removeGetVersionForUpdatableProcessorsResponseListener(HasGetVersionForUpdatableProcessorsResponseListener listener);

}

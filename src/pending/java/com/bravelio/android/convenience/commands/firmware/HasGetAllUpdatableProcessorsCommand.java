/*
 * Declares a parameterless request for all updatable processors, together with adding and removing
 * the listeners that receive its responses.
 */
package com.bravelio.android.convenience.commands.firmware;

import com.bravelio.android.convenience.listeners.firmware.HasGetAllUpdatableProcessorsResponseListener;

public interface HasGetAllUpdatableProcessorsCommand {
    void getAllUpdatableProcessors();
    void addGetAllUpdatableProcessorsResponseListener(HasGetAllUpdatableProcessorsResponseListener listener);

    void removeGetAllUpdatableProcessorsResponseListener(HasGetAllUpdatableProcessorsResponseListener listener);

}

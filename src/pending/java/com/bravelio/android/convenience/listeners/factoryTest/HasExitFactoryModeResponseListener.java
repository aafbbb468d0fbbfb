/*
 * Callback interface notified with just a HasResponseStatus when exitFactoryMode responds.
 */
package com.bravelio.android.convenience.listeners.factoryTest;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasExitFactoryModeResponseListener {
    void exitFactoryModeResponse(HasResponseStatus response);
}

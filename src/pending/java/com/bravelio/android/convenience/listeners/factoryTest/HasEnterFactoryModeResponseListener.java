/*
 * Callback interface notified with just a HasResponseStatus when enterFactoryMode responds.
 */
package com.bravelio.android.convenience.listeners.factoryTest;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasEnterFactoryModeResponseListener {
    void enterFactoryModeResponse(HasResponseStatus response);
}

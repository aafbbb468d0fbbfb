/*
 * Callback interface receiving a HasResponseStatus plus an argument object exposing the boolean
 * factory mode status.
 */
package com.bravelio.android.convenience.listeners.factoryTest;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetFactoryModeStatusResponseListener {
    void getFactoryModeStatusResponse(HasResponseStatus response, HasGetFactoryModeStatusResponseListenerArgs args);
}

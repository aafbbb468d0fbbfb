/*
 * Callback interface receiving a HasResponseStatus plus an argument object exposing the integer
 * chassis identifier.
 */
package com.bravelio.android.convenience.listeners.factoryTest;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetChassisIdResponseListener {
    void getChassisIdResponse(HasResponseStatus response, HasGetChassisIdResponseListenerArgs args);
}

/*
 * Callback that receives a HasResponseStatus plus args whose getState yields a
 * CoreEnums.ChargerStates value.
 */
package com.bravelio.android.convenience.autogen.listeners.core;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetChargerStateResponseListener {

    public void getChargerStateResponse(HasResponseStatus response, HasGetChargerStateResponseListenerArgs parameters);
}

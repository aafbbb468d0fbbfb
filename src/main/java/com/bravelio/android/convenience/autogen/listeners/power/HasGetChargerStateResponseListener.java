/*
 * Callback receiving the status of a get-charger-state reply and args exposing the charger state.
 */
package com.bravelio.android.convenience.autogen.listeners.power;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetChargerStateResponseListener {
    void getChargerStateResponse(HasResponseStatus hasResponseStatus,
            HasGetChargerStateResponseListenerArgs args);
}

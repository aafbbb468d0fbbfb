/*
 * Callback interface receiving a HasResponseStatus plus an argument object exposing the motor
 * fault flag.
 */
package com.bravelio.android.convenience.listeners.drive;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetMotorFaultStateResponseListener {
    void getMotorFaultStateResponse(HasResponseStatus response, HasGetMotorFaultStateResponseListenerArgs args);
}

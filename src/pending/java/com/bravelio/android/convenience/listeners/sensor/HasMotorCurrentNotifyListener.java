/*
 * Receives motor-current notifications as a response status plus args holding both motor currents
 * and an up-time.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasMotorCurrentNotifyListener {
    // Capabilities
    void motorCurrentNotify(HasResponseStatus responseStatus, HasMotorCurrentNotifyListenerArgs args);

}

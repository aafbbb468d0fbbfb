/*
 * Receives motor thermal-protection notifications as a response status plus args with per-motor
 * temperatures and protection statuses.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasMotorThermalProtectionStatusNotifyListener {
    // Capabilities
    void motorThermalProtectionStatusNotify(HasResponseStatus responseStatus, HasMotorThermalProtectionStatusNotifyListenerArgs args);

}

/*
 * Callback for the reply to enabling motor thermal-protection-status notifications, delivering
 * only the response status.
 */
package com.bravelio.android.convenience.autogen.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasEnableMotorThermalProtectionStatusNotifyResponseListener {
    void enableMotorThermalProtectionStatusNotifyResponse(HasResponseStatus hasResponseStatus);
}

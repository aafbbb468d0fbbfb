/*
 * Callback contract receiving a HasResponseStatus plus per-motor temperature and status through
 * HasGetMotorThermalProtectionStatusResponseListenerArgs.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetMotorThermalProtectionStatusResponseListener {
	void getMotorThermalProtectionStatusResponse(HasResponseStatus response,
			HasGetMotorThermalProtectionStatusResponseListenerArgs eventArgs);
}

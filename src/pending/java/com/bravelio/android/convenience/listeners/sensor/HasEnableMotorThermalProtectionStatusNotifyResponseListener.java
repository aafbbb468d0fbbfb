/*
 * Callback contract with a single void method that receives a HasResponseStatus argument.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasEnableMotorThermalProtectionStatusNotifyResponseListener {
	void enableMotorThermalProtectionStatusNotifyResponse(
			HasResponseStatus response);
}

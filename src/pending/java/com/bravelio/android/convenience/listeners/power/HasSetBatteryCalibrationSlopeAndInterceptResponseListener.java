/*
 * Callback contract whose one method receives only a HasResponseStatus and no other result data.
 */
package com.bravelio.android.convenience.listeners.power;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetBatteryCalibrationSlopeAndInterceptResponseListener {
	void setBatteryCalibrationSlopeAndInterceptResponse(
			HasResponseStatus response);
}

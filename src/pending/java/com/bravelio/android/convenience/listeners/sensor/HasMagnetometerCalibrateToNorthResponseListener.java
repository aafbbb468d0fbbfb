/*
 * Callback contract whose single method is passed just a HasResponseStatus.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasMagnetometerCalibrateToNorthResponseListener {
	void magnetometerCalibrateToNorthResponse(HasResponseStatus response);
}

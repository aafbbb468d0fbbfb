package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.listeners.power.HasSetBatteryCalibrationSlopeAndInterceptResponseListener;

/**
 * Interface for the Set Battery Calibration Slope And Intercept command
 */
public interface HasSetBatteryCalibrationSlopeAndInterceptCommand {

	/**
	 * Sends the setBatteryCalibrationSlopeAndIntercept command
	 */
	public void setBatteryCalibrationSlopeAndIntercept(float slope, float intercept);

	/**
	 * Adds a listener for the setBatteryCalibrationSlopeAndInterceptResponse callback
	 * @param listener The listener to add
	 */
	public void addSetBatteryCalibrationSlopeAndInterceptResponseListener(HasSetBatteryCalibrationSlopeAndInterceptResponseListener listener);

	/**
	 * Removes a listener for the setBatteryCalibrationSlopeAndInterceptResponse callback
	 * @param listener The listener to remove
	 */
	public void removeSetBatteryCalibrationSlopeAndInterceptResponseListener(HasSetBatteryCalibrationSlopeAndInterceptResponseListener listener);
}

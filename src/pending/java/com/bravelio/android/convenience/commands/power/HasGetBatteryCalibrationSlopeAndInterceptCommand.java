package com.bravelio.android.convenience.commands.power;

import com.bravelio.android.convenience.listeners.power.HasGetBatteryCalibrationSlopeAndInterceptResponseListener;

/**
 * Interface for the Get Battery Calibration Slope And Intercept command
 */
public interface HasGetBatteryCalibrationSlopeAndInterceptCommand {

	/**
	 * Sends the getBatteryCalibrationSlopeAndIntercept command
	 */
	public void getBatteryCalibrationSlopeAndIntercept();

	/**
	 * Adds a listener for the getBatteryCalibrationSlopeAndInterceptResponse callback
	 * @param listener The listener to add
	 */
	public void addGetBatteryCalibrationSlopeAndInterceptResponseListener(HasGetBatteryCalibrationSlopeAndInterceptResponseListener listener);

	/**
	 * Removes a listener for the getBatteryCalibrationSlopeAndInterceptResponse callback
	 * @param listener The listener to remove
	 */
	public void removeGetBatteryCalibrationSlopeAndInterceptResponseListener(HasGetBatteryCalibrationSlopeAndInterceptResponseListener listener);
}

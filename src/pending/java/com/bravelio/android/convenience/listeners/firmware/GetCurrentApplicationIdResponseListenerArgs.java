/*
 * Holds the application id from a get-current-application-id response and hands it back through
 * the args interface that listeners receive.
 */
package com.bravelio.android.convenience.listeners.firmware;

import com.bravelio.android.convenience.commands.firmware.FirmwareEnums;

/**
 * Class representing the response from the asynchronous getCurrentApplicationIdResponse call.
 */
public class GetCurrentApplicationIdResponseListenerArgs implements HasGetCurrentApplicationIdResponseListenerArgs {
	/**
	 * Public and unchecked, so a null passed to the constructor is simply returned by
	 * getApplicationId.
	 */
	public FirmwareEnums.ApplicationIds _applicationId;

	public GetCurrentApplicationIdResponseListenerArgs(FirmwareEnums.ApplicationIds applicationId){
		_applicationId = applicationId;
	}

	@Override
	public FirmwareEnums.ApplicationIds getApplicationId() {
		return _applicationId;
	}

}

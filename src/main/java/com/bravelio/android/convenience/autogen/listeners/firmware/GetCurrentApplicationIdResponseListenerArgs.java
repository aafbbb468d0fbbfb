/*
 * Holds the ApplicationIds value passed in at construction and returns it unchanged through
 * HasGetCurrentApplicationIdResponseListenerArgs; the value is stored as given, so a null argument
 * comes back as null.
 */
package com.bravelio.android.convenience.autogen.listeners.firmware;

import com.bravelio.android.convenience.autogen.commands.firmware.FirmwareEnums.ApplicationIds;

public class GetCurrentApplicationIdResponseListenerArgs implements HasGetCurrentApplicationIdResponseListenerArgs {

	public GetCurrentApplicationIdResponseListenerArgs(ApplicationIds applicationId) {
		_applicationId = applicationId;
	}

	private ApplicationIds _applicationId;

	public ApplicationIds getApplicationId() {
		return _applicationId;
	}

}

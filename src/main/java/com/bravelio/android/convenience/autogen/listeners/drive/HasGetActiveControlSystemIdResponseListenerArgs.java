package com.bravelio.android.convenience.autogen.listeners.drive;

import com.bravelio.android.convenience.autogen.commands.drive.DriveEnums;

/**
 * This is the argument class for GetActiveControlSystemIdResponseListener.
 */
public interface HasGetActiveControlSystemIdResponseListenerArgs {
	/**
	 * @return ID value of the specified control system.
	 */
	DriveEnums.ControlSystemIds getControllerId();
}

package com.bravelio.android.convenience.autogen.listeners.drive;

/**
 * This is the argument class for XyPositionDriveResultNotifyListener.
 */
public interface HasXyPositionDriveResultNotifyListenerArgs {
	/**
	 * @return True if the command was executed successfully.
	 */
	boolean getSuccess();
}

package com.bravelio.android.convenience.autogen.listeners.drive;

/**
 * This is the argument class for ReachedEndDriveForTimeAsyncListener.
 */
public interface HasReachedEndDriveForTimeAsyncListenerArgs {
	/**
	 * @return True if the command was executed successfully.
	 */
	boolean getSuccess();
}

package com.bravelio.android.convenience.autogen.listeners.drive;

/**
 * This is the argument class for ReachedEndDriveToDistanceAsyncListener.
 */
public interface HasReachedEndDriveToDistanceAsyncListenerArgs {
	/**
	 * @return True if the command was executed successfully.
	 */
	boolean getSuccess();
}

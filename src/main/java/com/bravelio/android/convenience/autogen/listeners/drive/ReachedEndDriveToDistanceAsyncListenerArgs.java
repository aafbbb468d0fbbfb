package com.bravelio.android.convenience.autogen.listeners.drive;

/**
 * This is the argument class for ReachedEndDriveToDistanceAsyncListener.
 */
public class ReachedEndDriveToDistanceAsyncListenerArgs implements HasReachedEndDriveToDistanceAsyncListenerArgs {
	/**
	 * Set only in the constructor with no setter, so the reported success value stays fixed for
	 * this instance.
	 */
	private boolean _success;

	/**
	 * Constructor
	 * @param success True if the command was executed successfully.
	 */
	public ReachedEndDriveToDistanceAsyncListenerArgs(boolean success) {
		super();
		_success = success;
	}

	/*
	 * (non-Javadoc)
	 * @see com.bravelio.android.convenience.autogen.listeners.drive.HasReachedEndDriveToDistanceAsyncListenerArgs#getSuccess()
	 */
	@Override
	public boolean getSuccess() {
		return _success;
	}
}

package com.bravelio.android.convenience.autogen.listeners.drive;

/**
 * This is the argument class for ReachedEndDriveForTimeAsyncListener.
 */
public class ReachedEndDriveForTimeAsyncListenerArgs implements HasReachedEndDriveForTimeAsyncListenerArgs {
	/**
	 * Set only in the constructor with no setter, so the reported success value stays fixed for
	 * this instance.
	 */
	private boolean _success;

	/**
	 * Constructor
	 * @param success True if the command was executed successfully.
	 */
	public ReachedEndDriveForTimeAsyncListenerArgs(boolean success) {
		super();
		_success = success;
	}

	/*
	 * (non-Javadoc)
	 * @see com.bravelio.android.convenience.autogen.listeners.drive.HasReachedEndDriveForTimeAsyncListenerArgs#getSuccess()
	 */
	@Override
	public boolean getSuccess() {
		return _success;
	}
}

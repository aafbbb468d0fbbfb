package com.bravelio.android.convenience.autogen.listeners.drive;

/**
 * This is the argument class for XyPositionDriveResultNotifyListener.
 */
public class XyPositionDriveResultNotifyListenerArgs implements HasXyPositionDriveResultNotifyListenerArgs {
	/**
	 * Set only in the constructor with no setter, so the reported success value stays fixed for
	 * this instance.
	 */
	private boolean _success;

	/**
	 * Constructor
	 * @param success True if the command was executed successfully.
	 */
	public XyPositionDriveResultNotifyListenerArgs(boolean success) {
		super();
		_success = success;
	}

	/*
	 * (non-Javadoc)
	 * @see com.bravelio.android.convenience.autogen.listeners.drive.HasXyPositionDriveResultNotifyListenerArgs#getSuccess()
	 */
	@Override
	public boolean getSuccess() {
		return _success;
	}
}

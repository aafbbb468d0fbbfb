package com.bravelio.android.convenience.autogen.listeners.drive;

import com.bravelio.android.convenience.autogen.commands.drive.DriveEnums;

/**
 * This is the argument class for GetActiveControlSystemIdResponseListener.
 */
public class GetActiveControlSystemIdResponseListenerArgs implements HasGetActiveControlSystemIdResponseListenerArgs {
	/**
	 * Set only by the constructor and never changed after. There is no null check, so a null id is
	 * stored and handed back as is.
	 */
	private DriveEnums.ControlSystemIds _controllerId;

	/**
	 * Constructor
	 * @param controllerId ID value of the specified control system.
	 */
	public GetActiveControlSystemIdResponseListenerArgs(
			com.bravelio.android.convenience.autogen.commands.drive.DriveEnums.ControlSystemIds controllerId) {
		super();
		_controllerId = controllerId;
	}

	/*
	 * (non-Javadoc)
	 * @see com.bravelio.android.convenience.autogen.listeners.drive.HasGetActiveControlSystemIdResponseListenerArgs#getControllerId()
	 */
	@Override
	public com.bravelio.android.convenience.autogen.commands.drive.DriveEnums.ControlSystemIds getControllerId() {
		return _controllerId;
	}
}

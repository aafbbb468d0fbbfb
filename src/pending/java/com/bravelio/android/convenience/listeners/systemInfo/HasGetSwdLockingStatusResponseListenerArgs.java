package com.bravelio.android.convenience.listeners.systemInfo;

/**
 * Interface for arguments associated with a GetSwdLockingStatusResponse event.
 */
public interface HasGetSwdLockingStatusResponseListenerArgs {

	/**
	 * If the SWD is currently locked.
	 * 
	 * @return If the SWD is currently locked.
	 */
	public boolean getIsLocked();

}

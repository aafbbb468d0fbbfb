package com.bravelio.android.convenience.listeners.systemInfo;

/**
 * Argument class for a GetSwdLockingStatusResponseListener.
 */
public class GetSwdLockingStatusResponseListenerArgs implements HasGetSwdLockingStatusResponseListenerArgs {

	/**
	 * Public, so it can be flipped after construction, and getIsLocked reports the current value.
	 */
	public boolean _isLocked;

	public GetSwdLockingStatusResponseListenerArgs(boolean isLocked) {
		this._isLocked = isLocked;
	}

	/**
	 * If the SWD is currently locked.
	 * 
	 * @return If the SWD is currently locked.
	 */
	@Override
	public boolean getIsLocked() {
	    return _isLocked;
	}

}

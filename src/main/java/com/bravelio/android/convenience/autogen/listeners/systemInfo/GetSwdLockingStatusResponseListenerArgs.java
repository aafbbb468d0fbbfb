/*
 * Carries the lock flag for a Swd locking status response listener; getIsLocked returns true
 * exactly when the constructor received true.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

public class GetSwdLockingStatusResponseListenerArgs implements HasGetSwdLockingStatusResponseListenerArgs {

    private boolean _isLocked;

    public GetSwdLockingStatusResponseListenerArgs(boolean isLocked) {
        _isLocked = isLocked;
    }

    @Override
    public boolean getIsLocked() {
        return _isLocked;
    }

}

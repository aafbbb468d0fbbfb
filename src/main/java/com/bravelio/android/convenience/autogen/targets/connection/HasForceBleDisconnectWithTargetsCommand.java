package com.bravelio.android.convenience.autogen.targets.connection;

import com.bravelio.android.convenience.autogen.listeners.connection.HasForceBleDisconnectResponseListener;

/**
 * HasListener for a Bravelio that implements the ForceBleDisconnect command
 * <br>
 */
public interface HasForceBleDisconnectWithTargetsCommand {

    /**
     * Begin the disconnection of the device.
     * <br>
     * @param targetId
     */
    void forceBleDisconnect(byte targetId);

    /**
     * The reply to forceBleDisconnect comes only through these listeners. Add one before calling
     * it.
     */
    void addForceBleDisconnectResponseListener(HasForceBleDisconnectResponseListener listener);

    void removeForceBleDisconnectResponseListener(HasForceBleDisconnectResponseListener listener);

}

/*
 * Wraps the short flags value from a gyro-max notification, returned unchanged by getFlags; no bit
 * meanings are interpreted here.
 */
package com.bravelio.android.convenience.autogen.listeners.sensor;

public class GyroMaxNotifyListenerArgs implements HasGyroMaxNotifyListenerArgs {
    private short _flags;

    public GyroMaxNotifyListenerArgs(short flags) {
        this._flags = flags;
    }

    @Override
    public short getFlags() {
        return this._flags;
    }
}

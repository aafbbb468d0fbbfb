/*
 * Stores a sensor mask as a long, set once by the constructor and returned as it is from
 * getSensorMask.
 */
package com.bravelio.android.convenience.autogen.listeners.display;

public class GetLiveSensorMaskResponseListenerArgs implements HasGetLiveSensorMaskResponseListenerArgs {

    private long _sensorMask;

    public GetLiveSensorMaskResponseListenerArgs(long sensorMask) {
        this._sensorMask = sensorMask;
    }

    @Override
    public long getSensorMask() {
        return this._sensorMask;
    }

}

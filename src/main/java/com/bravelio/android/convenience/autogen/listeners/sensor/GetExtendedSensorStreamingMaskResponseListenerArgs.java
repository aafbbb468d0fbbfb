/*
 * Wraps a single long data mask from an extended-sensor-streaming-mask reply, returned unchanged
 * by getDataMask; no setter exists.
 */
package com.bravelio.android.convenience.autogen.listeners.sensor;

public class GetExtendedSensorStreamingMaskResponseListenerArgs implements
        HasGetExtendedSensorStreamingMaskResponseListenerArgs {
    private long _dataMask;

    public GetExtendedSensorStreamingMaskResponseListenerArgs(long dataMask) {
        this._dataMask = dataMask;
    }

    @Override
    public long getDataMask() {
        return this._dataMask;
    }
}

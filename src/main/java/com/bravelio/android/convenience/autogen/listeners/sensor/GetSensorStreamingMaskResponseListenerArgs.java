/*
 * Holds a sensor-streaming-mask reply: an int interval, a short packet count and a long data mask,
 * each returned unchanged by its getter.
 */
package com.bravelio.android.convenience.autogen.listeners.sensor;

public class GetSensorStreamingMaskResponseListenerArgs implements HasGetSensorStreamingMaskResponseListenerArgs {
    private int _interval;
    private short _packetCount;
    private long _dataMask;

    /**
     * The three values have different widths, so the caller narrows its decoded numbers to int,
     * short and long in this order.
     */
    public GetSensorStreamingMaskResponseListenerArgs(int interval,
                                                      short packetCount,
                                                      long dataMask) {
        this._interval = interval;
        this._packetCount = packetCount;
        this._dataMask = dataMask;
    }

    @Override
    public long getDataMask() {
        return this._dataMask;
    }

    @Override
    public int getInterval() {
        return this._interval;
    }

    @Override
    public short getPacketCount() {
        return this._packetCount;
    }
}

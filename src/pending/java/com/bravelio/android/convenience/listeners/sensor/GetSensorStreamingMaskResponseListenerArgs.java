/*
 * Holds an int interval, a short packet count and a long data mask from the constructor and
 * returns each through its getter.
 */
package com.bravelio.android.convenience.listeners.sensor;

public class GetSensorStreamingMaskResponseListenerArgs implements
		HasGetSensorStreamingMaskResponseListenerArgs {

	public int _interval;
	/**
	 * The short type caps the packet count at 32767.
	 */
	public short _packetCount;
	public long _dataMask;

	public GetSensorStreamingMaskResponseListenerArgs(int _interval,
			short _packetCount, long _dataMask) {
		super();
		this._interval = _interval;
		this._packetCount = _packetCount;
		this._dataMask = _dataMask;
	}

	@Override
	public long getDataMask() {
		return _dataMask;
	}

	@Override
	public int getInterval() {
		return _interval;
	}

	@Override
	public short getPacketCount() {
		return _packetCount;
	}

}

/*
 * Holds one long mask passed to the constructor and returns it unchanged from getDataMask for
 * listeners.
 */
package com.bravelio.android.convenience.listeners.sensor;

public class GetExtendedSensorStreamingMaskResponseListenerArgs implements
		HasGetExtendedSensorStreamingMaskResponseListenerArgs {

	public long _dataMask;

	public GetExtendedSensorStreamingMaskResponseListenerArgs(long _dataMask) {
		super();
		this._dataMask = _dataMask;
	}

	@Override
	public long getDataMask() {
		return _dataMask;
	}

}

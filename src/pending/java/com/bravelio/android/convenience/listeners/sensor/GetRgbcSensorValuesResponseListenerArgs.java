/*
 * Stores four int channel values from the constructor and returns each unchanged through the
 * HasGetRgbcSensorValuesResponseListenerArgs getters.
 */
package com.bravelio.android.convenience.listeners.sensor;

public class GetRgbcSensorValuesResponseListenerArgs implements
		HasGetRgbcSensorValuesResponseListenerArgs {

	public int _redChannelValue;
	public int _greenChannelValue;
	public int _blueChannelValue;
	public int _clearChannelValue;

	/**
	 * Arguments run red, green, blue, clear, while the getters are declared blue, clear, green,
	 * red; only the names tie each value to its getter.
	 */
	public GetRgbcSensorValuesResponseListenerArgs(int _redChannelValue,
			int _greenChannelValue, int _blueChannelValue,
			int _clearChannelValue) {
		super();
		this._redChannelValue = _redChannelValue;
		this._greenChannelValue = _greenChannelValue;
		this._blueChannelValue = _blueChannelValue;
		this._clearChannelValue = _clearChannelValue;
	}

	@Override
	public int getBlueChannelValue() {
		return _blueChannelValue;
	}

	@Override
	public int getClearChannelValue() {
		return _clearChannelValue;
	}

	@Override
	public int getGreenChannelValue() {
		return _greenChannelValue;
	}

	@Override
	public int getRedChannelValue() {
		return _redChannelValue;
	}

}

/*
 * Wraps a single float from the constructor and returns it unchanged from getAmbientLightValue,
 * the one method of its interface.
 */
package com.bravelio.android.convenience.listeners.sensor;

public class GetAmbientLightSensorValueResponseListenerArgs implements
		HasGetAmbientLightSensorValueResponseListenerArgs {

	public float _ambientLightValue;

	public GetAmbientLightSensorValueResponseListenerArgs(
			float _ambientLightValue) {
		super();
		this._ambientLightValue = _ambientLightValue;
	}

	@Override
	public float getAmbientLightValue() {
		return _ambientLightValue;
	}

}

/*
 * Keeps two float temperatures from the constructor and returns them through the
 * HasGetMotorTemperatureResponseListenerArgs getters.
 */
package com.bravelio.android.convenience.listeners.sensor;

public class GetMotorTemperatureResponseListenerArgs implements
		HasGetMotorTemperatureResponseListenerArgs {

	public float _windingCoilTemperature;
	public float _caseTemperature;

	/**
	 * The winding-coil value comes first and the case value second; swapping the arguments would
	 * silently swap the two getters' results.
	 */
	public GetMotorTemperatureResponseListenerArgs(float _windingCoilTemperature, float _caseTemperature) {
		super();
		this._windingCoilTemperature = _windingCoilTemperature;
		this._caseTemperature = _caseTemperature;
	}

	@Override
	public float getCaseTemperature() {
		return _caseTemperature;
	}

	@Override
	public float getWindingCoilTemperature() {
		return _windingCoilTemperature;
	}

}

/*
 * Carries the seven boolean flags of a get-temporary-options response to a listener. The
 * constructor stores each argument in its own field, and each getter returns one of those fields
 * without any check or conversion.
 */
package com.bravelio.android.convenience.listeners.bravelio;

public class GetTemporaryOptionsResponseListenerArgs implements HasGetTemporaryOptionsResponseListenerArgs {
	public boolean _disableSleepInCharger;
	public boolean _enableVectorDrive;
	public boolean _disableSelfLevelInCharger;
	public boolean _enableTailLightAlwaysOn;
	public boolean _enableMotionTimeout;
	public boolean _enableGyroMaxNotify;
	public boolean _enableFullSpeed;

	/**
	 * The arguments are positional and all boolean, so two swapped arguments still compile. The
	 * order is sleep, vector drive, self level, tail light, motion timeout, gyro max notify, then
	 * full speed.
	 */
	public GetTemporaryOptionsResponseListenerArgs(boolean disableSleepInCharger, boolean enableVectorDrive, boolean disableSelfLevelInCharger,
			boolean enableTailLightAlwaysOn, boolean enableMotionTimeout, boolean enablegyroMaxNotify, boolean enableFullSpeed) {
		_disableSleepInCharger = disableSleepInCharger;
		_enableVectorDrive = enableVectorDrive;
		_disableSelfLevelInCharger = disableSelfLevelInCharger;
		_enableTailLightAlwaysOn = enableTailLightAlwaysOn;
		_enableMotionTimeout = enableMotionTimeout;
		_enableGyroMaxNotify = enablegyroMaxNotify;
		_enableFullSpeed = enableFullSpeed;
	}
	
	/**
	 * The getters are in alphabetical order, not in constructor order, and each returns its stored
	 * flag.
	 */
	public boolean getDisableSelfLevelInCharger() {
		return _disableSelfLevelInCharger;
	}

	public boolean getDisableSleepInCharger() {
		return _disableSleepInCharger;
	}

	public boolean getEnableFullSpeed() {
		return _enableFullSpeed;
	}

	public boolean getEnableGyroMaxNotify() {
		return _enableGyroMaxNotify;
	}

	public boolean getEnableMotionTimeout() {
		return _enableMotionTimeout;
	}

	public boolean getEnableTailLightAlwaysOn() {
		return _enableTailLightAlwaysOn;
	}

	public boolean getEnableVectorDrive() {
		return _enableVectorDrive;
	}
}

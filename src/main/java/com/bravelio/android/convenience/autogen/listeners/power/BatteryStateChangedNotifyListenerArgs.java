package com.bravelio.android.convenience.autogen.listeners.power;

import com.bravelio.android.convenience.autogen.commands.power.PowerEnums;

/**
 * <b>File name:</b> BatteryStateChangedNotifyListenerArgs.java<br>
 * <b>File description:</b> This is the implementation for the args class
 * passed to listeners for responses to batteryStateChangedNotify<br>
 */
public class BatteryStateChangedNotifyListenerArgs implements HasBatteryStateChangedNotifyListenerArgs{

	/**
	 * Set only in the constructor and never written again, so an instance reports one power state
	 * for its whole life. Null is accepted.
	 */
	private PowerEnums.BatteryVoltageAndStateStates _powerState;
	
	/**
	 * Default constructor for BatteryStateChangedNotifyListenerArgs.
	 * @param powerState powerState
	 */
	public BatteryStateChangedNotifyListenerArgs(PowerEnums.BatteryVoltageAndStateStates powerState){
		_powerState = powerState;
	}

	/**
	 * Returns the value of powerState
	 * @return The value of powerState
	 */
	@Override
	public PowerEnums.BatteryVoltageAndStateStates getPowerState() {
		return _powerState;
	}       


}

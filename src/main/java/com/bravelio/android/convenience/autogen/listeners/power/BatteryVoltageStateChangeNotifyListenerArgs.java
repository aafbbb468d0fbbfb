package com.bravelio.android.convenience.autogen.listeners.power;

import com.bravelio.android.convenience.autogen.commands.power.PowerEnums;

/**
 * <b>File name:</b> BatteryVoltageStateChangeNotifyListenerArgs.java<br>
 * <b>File description:</b> This is the implementation for the args class
 * passed to listeners for responses to batteryVoltageStateChangeNotify<br>
 */
public class BatteryVoltageStateChangeNotifyListenerArgs implements HasBatteryVoltageStateChangeNotifyListenerArgs{

	/**
	 * Holds a BatteryVoltageStates value, a different enum from the BatteryVoltageAndStateStates
	 * used by the battery state notify args. Null passes through.
	 */
	private PowerEnums.BatteryVoltageStates _state;
	
	/**
	 * Default constructor for BatteryVoltageStateChangeNotifyListenerArgs.
	 * @param state state
	 */
	public BatteryVoltageStateChangeNotifyListenerArgs(PowerEnums.BatteryVoltageStates state){
		_state = state;
	}

	/**
	 * Returns the value of state
	 * @return The value of state
	 */
	@Override
	public PowerEnums.BatteryVoltageStates getState() {
		return _state;
	}       


}

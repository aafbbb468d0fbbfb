package com.bravelio.android.convenience.autogen.listeners.power;

import com.bravelio.android.convenience.autogen.commands.power.PowerEnums;

/**
 * <b>File name:</b> GetBatteryVoltageStateResponseListenerArgs.java<br>
 * <b>File description:</b> This is the implementation for the args class
 * passed to listeners for responses to getBatteryVoltageState<br>
 */
public class GetBatteryVoltageStateResponseListenerArgs implements HasGetBatteryVoltageStateResponseListenerArgs{

	/**
	 * Shares the BatteryVoltageStates enum with BatteryVoltageStateChangeNotifyListenerArgs, so a
	 * queried state and a notified change compare directly. Null is not rejected.
	 */
	private PowerEnums.BatteryVoltageStates _state;
	
	/**
	 * Default constructor for GetBatteryVoltageStateResponseListenerArgs.
	 * @param state state
	 */
	public GetBatteryVoltageStateResponseListenerArgs(PowerEnums.BatteryVoltageStates state){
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

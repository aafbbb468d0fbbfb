package com.bravelio.android.convenience.autogen.listeners.power;

import com.bravelio.android.convenience.autogen.commands.power.PowerEnums;

/**
 * <b>File name:</b> GetBatteryStateResponseListenerArgs.java<br>
 * <b>File description:</b> This is the implementation for the args class
 * passed to listeners for responses to getBatteryState<br>
 */
public class GetBatteryStateResponseListenerArgs implements HasGetBatteryStateResponseListenerArgs{

	/**
	 * Uses PowerEnums.BatteryStates, distinct from the BatteryVoltageStates enum in the
	 * voltage-state args. The value is stored as passed, null included.
	 */
	private PowerEnums.BatteryStates _state;
	
	/**
	 * Default constructor for GetBatteryStateResponseListenerArgs.
	 * @param state state
	 */
	public GetBatteryStateResponseListenerArgs(PowerEnums.BatteryStates state){
		_state = state;
	}

	/**
	 * Returns the value of state
	 * @return The value of state
	 */
	@Override
	public PowerEnums.BatteryStates getState() {
		return _state;
	}       


}

package com.bravelio.android.convenience.autogen.listeners.power;

import com.bravelio.android.convenience.autogen.commands.power.PowerEnums;

/**
 * <b>File name:</b> GetChargerStateResponseListenerArgs.java<br>
 * <b>File description:</b> This is the implementation for the args class
 * passed to listeners for responses to getChargerState<br>
 */
public class GetChargerStateResponseListenerArgs implements HasGetChargerStateResponseListenerArgs{

	/**
	 * Uses the same ChargerStates enum as the charger notify args, so either source can feed one
	 * handler. Stored as passed, null included.
	 */
	private PowerEnums.ChargerStates _chargerState;
	
	/**
	 * Default constructor for GetChargerStateResponseListenerArgs.
	 * @param chargerState chargerState
	 */
	public GetChargerStateResponseListenerArgs(PowerEnums.ChargerStates chargerState){
		_chargerState = chargerState;
	}

	/**
	 * Returns the value of chargerState
	 * @return The value of chargerState
	 */
	@Override
	public PowerEnums.ChargerStates getChargerState() {
		return _chargerState;
	}       


}

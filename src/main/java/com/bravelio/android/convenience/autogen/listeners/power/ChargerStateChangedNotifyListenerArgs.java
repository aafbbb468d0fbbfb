package com.bravelio.android.convenience.autogen.listeners.power;

import com.bravelio.android.convenience.autogen.commands.power.PowerEnums;

/**
 * <b>File name:</b> ChargerStateChangedNotifyListenerArgs.java<br>
 * <b>File description:</b> This is the implementation for the args class
 * passed to listeners for responses to chargerStateChangedNotify<br>
 */
public class ChargerStateChangedNotifyListenerArgs implements HasChargerStateChangedNotifyListenerArgs{

	/**
	 * Uses the same enum type as GetChargerStateResponseListenerArgs, so notified and queried
	 * values compare directly. The value is stored as given.
	 */
	private PowerEnums.ChargerStates _chargerState;
	
	/**
	 * Default constructor for ChargerStateChangedNotifyListenerArgs.
	 * @param chargerState chargerState
	 */
	public ChargerStateChangedNotifyListenerArgs(PowerEnums.ChargerStates chargerState){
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

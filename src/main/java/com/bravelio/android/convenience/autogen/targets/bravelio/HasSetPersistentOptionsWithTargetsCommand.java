/*
 * Declares setPersistentOptions, which takes seven separate boolean flags and then a byte target,
 * plus add and remove methods for its response listener.
 */
package com.bravelio.android.convenience.autogen.targets.bravelio;

import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetPersistentOptionsResponseListener;

public interface HasSetPersistentOptionsWithTargetsCommand {
	
	public void addSetPersistentOptionsResponseListener(
			HasSetPersistentOptionsResponseListener listener);

	public void removeSetPersistentOptionsResponseListener(
			HasSetPersistentOptionsResponseListener listener);
	
	/**
	 * The same seven flags appear in the same order in setTemporaryOptions; because every flag is
	 * a positional boolean, swapped arguments still compile.
	 */
	public void setPersistentOptions(boolean stayInDormant,
			boolean preventBattOverheat, boolean stayOn, boolean stabilityModes,
			boolean singleBlinkNotifications, boolean allowBoostOverlay,
			boolean disableSelfHeating, byte target);
}

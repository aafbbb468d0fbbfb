package com.bravelio.android.convenience.autogen.targets.bravelio;

import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetTemporaryOptionsResponseListener;

/**
 * Declares setTemporaryOptions, which takes seven separate boolean flags and then a byte target,
 * plus add and remove methods for its response listener.
 */
public interface HasSetTemporaryOptionsWithTargetsCommand {
	
	public void addSetTemporaryOptionsResponseListener(
			HasSetTemporaryOptionsResponseListener listener);

	public void removeSetTemporaryOptionsResponseListener(
			HasSetTemporaryOptionsResponseListener listener);
	
	/**
	 * The flag list matches setPersistentOptions name for name and in the same order, so callers
	 * of both can pass arguments identically.
	 */
	public void setTemporaryOptions(boolean stayInDormant,
			boolean preventBattOverheat, boolean stayOn, boolean stabilityModes,
			boolean singleBlinkNotifications, boolean allowBoostOverlay,
			boolean disableSelfHeating, byte target);
}

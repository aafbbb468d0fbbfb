/*
 * Declares selfLevel, which takes four booleans and three shorts before a trailing byte, plus add
 * and remove methods for its response listener.
 */
package com.bravelio.android.convenience.autogen.targets.bravelio;

import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSelfLevelResponseListener;

public interface HasSelfLevelWithTargetsCommand {
	
	public void addSelfLevelResponseListener(
			HasSelfLevelResponseListener listener);

	public void removeSelfLevelResponseListener(
			HasSelfLevelResponseListener listener);
	
	/**
	 * A short parameter already uses the name target, so the trailing byte is _target.
	 */
	public void selfLevel(boolean angle_limit, boolean ecoantcoal,
			boolean use_angle_limit, boolean use_ecoantcoal,
			short limited_angle, short realtime_scaler, short target,
			byte _target);
}

package com.bravelio.android.convenience.autogen.targets.bravelio;

import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetStabilizationResponseListener;

/**
 * Surface that allows the user to turn stabilization on or off.
 */
public interface HasSetStabilizationWithTargetsCommand {
	
	/**
	 * setStabilization takes one boolean, so true for on and false for off are the only states it
	 * can request.
	 */
	public void addSetStabilizationResponseListener(
			HasSetStabilizationResponseListener listener);

	public void removeSetStabilizationResponseListener(
			HasSetStabilizationResponseListener listener);
	
	/**
	 * Turn stabilization on or off.
	 * @param on_off
	 * @param target
	 */
	public void setStabilization(boolean on_off, byte target);
}

package com.bravelio.android.convenience.autogen.targets.bravelio;

import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetRotationRateResponseListener;

/**
 * Declares setRotationRate, which takes a single short rate and a byte target, plus add and remove
 * methods for its response listener.
 */
public interface HasSetRotationRateWithTargetsCommand {
	
	public void addSetRotationRateResponseListener(
			HasSetRotationRateResponseListener listener);

	public void removeSetRotationRateResponseListener(
			HasSetRotationRateResponseListener listener);
	
	public void setRotationRate(short rate, byte target);
}

/*
 * Sets a rotation rate, given as a short, on a byte target id, with add and remove methods for
 * HasSetRotationRateResponseListener.
 */
package com.bravelio.android.convenience.targets.bravelio;

import com.bravelio.android.convenience.listeners.bravelio.HasSetRotationRateResponseListener;

public interface HasSetRotationRateWithTargetsCommand 
{
	public void addSetRotationRateResponseListener(HasSetRotationRateResponseListener hasSetRotationRateResponseListener);
	public void removeSetRotationRateResponseListener(HasSetRotationRateResponseListener hasSetRotationRateResponseListener);

	public void setRotationRate(short rate, byte targetId);
}

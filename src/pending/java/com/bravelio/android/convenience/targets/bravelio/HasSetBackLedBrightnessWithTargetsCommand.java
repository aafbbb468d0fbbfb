/*
 * Sets back LED brightness, passed as a short, on a byte target id. Its add and remove methods
 * manage HasSetBackLedBrightnessResponseListener instances.
 */
package com.bravelio.android.convenience.targets.bravelio;

import com.bravelio.android.convenience.listeners.bravelio.HasSetBackLedBrightnessResponseListener;

public interface HasSetBackLedBrightnessWithTargetsCommand 
{
	public void addSetBackLedBrightnessResponseListener(HasSetBackLedBrightnessResponseListener hasSetBackLedBrightnessResponseListener);
	public void removeSetBackLedBrightnessResponseListener(HasSetBackLedBrightnessResponseListener hasSetBackLedBrightnessResponseListener);

	public void setBackLedBrightness(short brightness, byte targetId);
}

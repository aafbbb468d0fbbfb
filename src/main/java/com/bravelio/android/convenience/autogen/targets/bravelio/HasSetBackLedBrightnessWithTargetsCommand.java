package com.bravelio.android.convenience.autogen.targets.bravelio;

import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetBackLedBrightnessResponseListener;

/**
 * Declares setBackLedBrightness, which takes one short brightness and a byte target, plus add and
 * remove methods for its response listener type.
 */
public interface HasSetBackLedBrightnessWithTargetsCommand {
	
	public void addSetBackLedBrightnessResponseListener(
			HasSetBackLedBrightnessResponseListener listener);

	public void removeSetBackLedBrightnessResponseListener(
			HasSetBackLedBrightnessResponseListener listener);
	
	public void setBackLedBrightness(short brightness, byte target);
}

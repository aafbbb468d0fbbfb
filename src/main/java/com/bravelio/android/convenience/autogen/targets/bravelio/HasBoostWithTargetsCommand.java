/*
 * Declares a boost command that takes time, heading and a byte target, plus add and remove methods
 * for its response listener type.
 */
package com.bravelio.android.convenience.autogen.targets.bravelio;

import com.bravelio.android.convenience.autogen.listeners.bravelio.HasBoostResponseListener;

public interface HasBoostWithTargetsCommand {
	
	public void addBoostResponseListener(HasBoostResponseListener listener);

	public void removeBoostResponseListener(HasBoostResponseListener listener);
	
	public void boost(short time, short heading, byte target);
}

/*
 * Declares a boost command that takes a short intensity and a short heading and is addressed by a
 * byte target id, alongside adding and removing HasBoostResponseListener instances.
 */
package com.bravelio.android.convenience.targets.bravelio;

import com.bravelio.android.convenience.listeners.bravelio.HasBoostResponseListener;

public interface HasBoostWithTargetsCommand 
{
	public void addBoostResponseListener(HasBoostResponseListener hasBoostWithTargetsResponseListener);
	public void boost(short intensity, short heading, byte targetId);
	public void removeBoostResponseListener(HasBoostResponseListener hasBoostWithTargetsResponseListener);
}

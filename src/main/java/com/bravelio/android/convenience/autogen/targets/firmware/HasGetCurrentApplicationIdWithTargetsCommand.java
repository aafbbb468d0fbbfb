/*
 * Contract pairing getCurrentApplicationId, whose only argument is a byte targetId, with add and
 * remove methods for HasGetCurrentApplicationIdResponseListener instances.
 */
package com.bravelio.android.convenience.autogen.targets.firmware;

import com.bravelio.android.convenience.autogen.listeners.firmware.HasGetCurrentApplicationIdResponseListener;

public interface HasGetCurrentApplicationIdWithTargetsCommand
{
	public void getCurrentApplicationId(byte targetId);
	
	public void removeGetCurrentApplicationIdResponseListener(HasGetCurrentApplicationIdResponseListener listener);
	
	public void addGetCurrentApplicationIdResponseListener(HasGetCurrentApplicationIdResponseListener listener);
}

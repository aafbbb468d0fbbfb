/*
 * Contract pairing getPendingUpdateForProcessors, which takes only a byte targetId and no
 * processor list, with add and remove methods for HasGetPendingUpdateForProcessorsResponseListener
 * instances.
 */
package com.bravelio.android.convenience.autogen.targets.firmware;

import com.bravelio.android.convenience.autogen.listeners.firmware.HasGetPendingUpdateForProcessorsResponseListener;

public interface HasGetPendingUpdateForProcessorsWithTargetsCommand
{
	public void getPendingUpdateForProcessors(byte targetId);
	
	public void removeGetPendingUpdateForProcessorsResponseListener(HasGetPendingUpdateForProcessorsResponseListener listener);
	
	public void addGetPendingUpdateForProcessorsResponseListener(HasGetPendingUpdateForProcessorsResponseListener listener);
}

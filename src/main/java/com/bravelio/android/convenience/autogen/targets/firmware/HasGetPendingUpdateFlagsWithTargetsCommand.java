/*
 * Contract pairing getPendingUpdateFlags, whose only argument is a byte targetId, with add and
 * remove methods for HasGetPendingUpdateFlagsResponseListener instances.
 */
package com.bravelio.android.convenience.autogen.targets.firmware;

import com.bravelio.android.convenience.autogen.listeners.firmware.HasGetPendingUpdateFlagsResponseListener;

public interface HasGetPendingUpdateFlagsWithTargetsCommand
{
	public void getPendingUpdateFlags(byte targetId);
	
	public void removeGetPendingUpdateFlagsResponseListener(HasGetPendingUpdateFlagsResponseListener listener);
	
	public void addGetPendingUpdateFlagsResponseListener(HasGetPendingUpdateFlagsResponseListener listener);
}

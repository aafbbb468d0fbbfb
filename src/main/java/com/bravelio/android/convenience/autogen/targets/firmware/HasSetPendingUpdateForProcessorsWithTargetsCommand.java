/*
 * Contract pairing setPendingUpdateForProcessors, taking a short array of processor ids and a byte
 * targetId, with add and remove methods for HasSetPendingUpdateForProcessorsResponseListener
 * instances.
 */
package com.bravelio.android.convenience.autogen.targets.firmware;

import com.bravelio.android.convenience.autogen.listeners.firmware.HasSetPendingUpdateForProcessorsResponseListener;

public interface HasSetPendingUpdateForProcessorsWithTargetsCommand
{
	public void setPendingUpdateForProcessors(short[] friendlyProcessorIds, byte targetId);
	
	public void removeSetPendingUpdateForProcessorsResponseListener(HasSetPendingUpdateForProcessorsResponseListener listener);
	
	public void addSetPendingUpdateForProcessorsResponseListener(HasSetPendingUpdateForProcessorsResponseListener listener);
}

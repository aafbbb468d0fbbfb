/*
 * Contract pairing clearPendingUpdateProcessors with add and remove methods for
 * HasClearPendingUpdateProcessorsResponseListener instances.
 */
package com.bravelio.android.convenience.autogen.targets.firmware;

import com.bravelio.android.convenience.autogen.listeners.firmware.HasClearPendingUpdateProcessorsResponseListener;

public interface HasClearPendingUpdateProcessorsWithTargetsCommand
{
	/**
	 * Processor ids arrive as a short array, so one call can name several processors; the byte
	 * targetId follows them.
	 */
	public void clearPendingUpdateProcessors(short[] friendlyProcessorIds, byte targetId);
	
	public void removeClearPendingUpdateProcessorsResponseListener(HasClearPendingUpdateProcessorsResponseListener listener);
	
	public void addClearPendingUpdateProcessorsResponseListener(HasClearPendingUpdateProcessorsResponseListener listener);
}

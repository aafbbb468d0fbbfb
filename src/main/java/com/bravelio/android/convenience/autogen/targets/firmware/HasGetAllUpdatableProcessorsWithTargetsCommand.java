/*
 * Contract pairing getAllUpdatableProcessors, whose only argument is a byte targetId, with add and
 * remove methods for HasGetAllUpdatableProcessorsResponseListener instances.
 */
package com.bravelio.android.convenience.autogen.targets.firmware;

import com.bravelio.android.convenience.autogen.listeners.firmware.HasGetAllUpdatableProcessorsResponseListener;

public interface HasGetAllUpdatableProcessorsWithTargetsCommand
{
	public void getAllUpdatableProcessors(byte targetId);
	
	public void removeGetAllUpdatableProcessorsResponseListener(HasGetAllUpdatableProcessorsResponseListener listener);
	
	public void addGetAllUpdatableProcessorsResponseListener(HasGetAllUpdatableProcessorsResponseListener listener);
}

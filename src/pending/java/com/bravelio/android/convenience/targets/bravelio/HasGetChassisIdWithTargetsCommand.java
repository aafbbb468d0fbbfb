/*
 * Requests the chassis id of the device picked by a byte target id, alongside adding and removing
 * HasGetChassisIdResponseListener instances.
 */
package com.bravelio.android.convenience.targets.bravelio;

import com.bravelio.android.convenience.listeners.bravelio.HasGetChassisIdResponseListener;

public interface HasGetChassisIdWithTargetsCommand 
{
	public void addGetChassisIdResponseListener(HasGetChassisIdResponseListener hasGetChassisIdResponseListener);

	public void getChassisId(byte targetId);
	
	public void removeGetChassisIdResponseListener(HasGetChassisIdResponseListener hasGetChassisIdListener);
}

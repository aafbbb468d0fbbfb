/*
 * Contract pairing getChassisId, whose only argument is a byte targetId, with add and remove
 * methods for HasGetChassisIdResponseListener instances.
 */
package com.bravelio.android.convenience.autogen.targets.factoryTest;

import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasGetChassisIdResponseListener;

public interface HasGetChassisIdWithTargetsCommand
{
	public void getChassisId(byte targetId);
	
	public void removeGetChassisIdResponseListener(HasGetChassisIdResponseListener listener);
	
	public void addGetChassisIdResponseListener(HasGetChassisIdResponseListener listener);
}

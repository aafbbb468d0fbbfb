/*
 * Contract pairing getFactoryModeStatus, taking only a byte targetId, with add and remove methods
 * for HasGetFactoryModeStatusResponseListener instances; the request method itself returns
 * nothing.
 */
package com.bravelio.android.convenience.autogen.targets.factoryTest;

import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasGetFactoryModeStatusResponseListener;

public interface HasGetFactoryModeStatusWithTargetsCommand
{
	public void getFactoryModeStatus(byte targetId);
	
	public void removeGetFactoryModeStatusResponseListener(HasGetFactoryModeStatusResponseListener listener);
	
	public void addGetFactoryModeStatusResponseListener(HasGetFactoryModeStatusResponseListener listener);
}

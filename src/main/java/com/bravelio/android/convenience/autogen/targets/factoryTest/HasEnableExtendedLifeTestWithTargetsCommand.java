/*
 * Contract with one method, enableExtendedLifeTest, taking a boolean flag and a byte targetId,
 * plus add and remove methods for HasEnableExtendedLifeTestResponseListener instances;
 * implementers supply all behaviour.
 */
package com.bravelio.android.convenience.autogen.targets.factoryTest;

import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasEnableExtendedLifeTestResponseListener;

public interface HasEnableExtendedLifeTestWithTargetsCommand
{
	public void enableExtendedLifeTest(boolean enable, byte targetId);
	
	public void removeEnableExtendedLifeTestResponseListener(HasEnableExtendedLifeTestResponseListener listener);
	
	public void addEnableExtendedLifeTestResponseListener(HasEnableExtendedLifeTestResponseListener listener);
}

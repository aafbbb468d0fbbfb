/*
 * Contract pairing setUnrestrictedMode, taking a boolean enable flag and a byte targetId, with add
 * and remove methods for HasSetUnrestrictedModeResponseListener instances.
 */
package com.bravelio.android.convenience.autogen.targets.factoryTest;

import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasSetUnrestrictedModeResponseListener;

public interface HasSetUnrestrictedModeWithTargetsCommand
{
	public void setUnrestrictedMode(boolean enable, byte targetId);
	
	public void removeSetUnrestrictedModeResponseListener(HasSetUnrestrictedModeResponseListener listener);
	
	public void addSetUnrestrictedModeResponseListener(HasSetUnrestrictedModeResponseListener listener);
}

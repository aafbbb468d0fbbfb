/*
 * Capability contract: enableOutOfBoxState takes an enable flag and a targets byte, paired with
 * add and remove methods for HasEnableOutOfBoxStateResponseListener instances.
 */
package com.bravelio.android.convenience.targets.systemMode;

import com.bravelio.android.convenience.listeners.systemMode.HasEnableOutOfBoxStateResponseListener;

public interface HasEnableOutOfBoxStateWithTargetsCommand
{
	public void enableOutOfBoxState(boolean enable, byte targets);
	public void addEnableOutOfBoxStateResponseListener(HasEnableOutOfBoxStateResponseListener listener);
	public void removeEnableOutOfBoxStateResponseListener(HasEnableOutOfBoxStateResponseListener listener);
}

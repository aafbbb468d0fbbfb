/*
 * Capability contract: getOutOfBoxState takes only a targets byte, paired with add and remove
 * methods for HasGetOutOfBoxStateResponseListener instances.
 */
package com.bravelio.android.convenience.targets.systemMode;

import com.bravelio.android.convenience.listeners.systemMode.HasGetOutOfBoxStateResponseListener;

public interface HasGetOutOfBoxStateWithTargetsCommand
{
	public void getOutOfBoxState(byte targets);
	public void addGetOutOfBoxStateResponseListener(HasGetOutOfBoxStateResponseListener listener);
	public void removeGetOutOfBoxStateResponseListener(HasGetOutOfBoxStateResponseListener listener);
}

package com.bravelio.android.convenience.autogen.targets.bravelio;

import com.bravelio.android.convenience.autogen.listeners.bravelio.HasGetChassisIdResponseListener;

/**
 * Defines getChassisId, which takes only a byte target and returns void, beside add and remove
 * methods for a chassis-id response listener type.
 */
public interface HasGetChassisIdWithTargetsCommand {
	
	public void addGetChassisIdResponseListener(
			HasGetChassisIdResponseListener listener);

	public void removeGetChassisIdResponseListener(
			HasGetChassisIdResponseListener listener);
	
	public void getChassisId(byte target);
}

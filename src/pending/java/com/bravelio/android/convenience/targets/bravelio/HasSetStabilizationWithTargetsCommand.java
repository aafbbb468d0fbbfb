/*
 * Switches stabilization on or off with one boolean for a byte target id, plus adding and removing
 * HasSetStabilizationResponseListener instances.
 */
package com.bravelio.android.convenience.targets.bravelio;

import com.bravelio.android.convenience.listeners.bravelio.HasSetStabilizationResponseListener;

public interface HasSetStabilizationWithTargetsCommand 
{
	public void addSetStabilizationResponseListener(HasSetStabilizationResponseListener hasSetStabilizationResponseListener);

	public void setStabilization(boolean enabled, byte targetId);
	
	public void removeSetStabilizationResponseListener(HasSetStabilizationResponseListener hasSetStabilizationResponseListener);
}

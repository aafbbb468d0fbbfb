/*
 * Sends a self-level command to a byte target id. It takes four boolean switches, a tilt timeout,
 * an options short and an angle limit, and comes with listener add and remove methods.
 */
package com.bravelio.android.convenience.targets.bravelio;

import com.bravelio.android.convenience.listeners.bravelio.HasSelfLevelResponseListener;

public interface HasSelfLevelWithTargetsCommand 
{
	public void addSelfLevelResponseListener(HasSelfLevelResponseListener hasSelfLevelResponseListener);

	public void selfLevel(boolean start, boolean tilt, boolean reset, boolean rerun, short tiltTimeout, short options, short angleLimit, byte targetId);

	public void removeSelfLevelResponseListener(HasSelfLevelResponseListener hasSelfLevelResponseListener);
}

package com.bravelio.android.convenience.autogen.targets.bravelio;

import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetMotionTimeoutResponseListener;

/**
 * Declares setMotionTimeout, which takes new_timeout as an int and a byte target, plus add and
 * remove methods for its response listener type.
 */
public interface HasSetMotionTimeoutWithTargetsCommand {
	
	public void addSetMotionTimeoutResponseListener(
			HasSetMotionTimeoutResponseListener listener);

	public void removeSetMotionTimeoutResponseListener(
			HasSetMotionTimeoutResponseListener listener);
	
	public void setMotionTimeout(int new_timeout, byte target);
}

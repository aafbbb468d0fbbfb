/*
 * Sets a motion timeout, given in milliseconds as an int, on a byte target id, with add and remove
 * methods for its response listener.
 */
package com.bravelio.android.convenience.targets.bravelio;

import com.bravelio.android.convenience.listeners.bravelio.HasSetMotionTimeoutResponseListener;

public interface HasSetMotionTimeoutWithTargetsCommand 
{
	public void addSetMotionTimeoutResponseListener(HasSetMotionTimeoutResponseListener hasSetMotionTimeoutResponseListener);

	public void setMotionTimeout(int milliseconds, byte targetId);

	public void removeSetMotionTimeoutResponseListener(HasSetMotionTimeoutResponseListener hasSetMotionTimeoutResponseListener);
}

/*
 * A callback that receives only the status after the motion timeout is set.
 */
package com.bravelio.android.convenience.listeners.bravelio;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetMotionTimeoutResponseListener {
	public void setMotionTimeoutResponse(HasResponseStatus status);
}

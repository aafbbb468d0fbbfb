/*
 * A callback that receives only the status after temporary options are set.
 */
package com.bravelio.android.convenience.listeners.bravelio;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetTemporaryOptionsResponseListener {
	public void setTemporaryOptionsResponse(HasResponseStatus status);
}

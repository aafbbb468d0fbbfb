/*
 * A callback that receives only the status of a set-heading response.
 */
package com.bravelio.android.convenience.listeners.bravelio;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetHeadingResponseListener {
	public void setHeadingResponse(HasResponseStatus status);
}

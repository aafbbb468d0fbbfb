/*
 * A callback that receives only the status of a self-level response.
 */
package com.bravelio.android.convenience.listeners.bravelio;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSelfLevelResponseListener {
	public void selfLevelResponse(HasResponseStatus status);
}

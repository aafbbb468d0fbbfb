/*
 * A callback that receives only the status after data streaming is set.
 */
package com.bravelio.android.convenience.listeners.bravelio;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetDataStreamingResponseListener {
	public void setDataStreamingResponse(HasResponseStatus status);
}

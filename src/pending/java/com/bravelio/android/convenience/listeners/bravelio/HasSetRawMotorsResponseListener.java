/*
 * A callback that receives only the status after raw motor values are set.
 */
package com.bravelio.android.convenience.listeners.bravelio;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetRawMotorsResponseListener {
	public void setRawMotorsResponse(HasResponseStatus status);
}

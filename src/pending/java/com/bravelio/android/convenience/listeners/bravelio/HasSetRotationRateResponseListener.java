/*
 * A callback that receives only the status after the rotation rate is set.
 */
package com.bravelio.android.convenience.listeners.bravelio;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetRotationRateResponseListener {
	public void setRotationRateResponse(HasResponseStatus status);
}

/*
 * Callback contract with one method that receives only a response status, with no payload.
 */
package com.bravelio.android.convenience.autogen.listeners.systemMode;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetPlayModeResponseListener {
	public abstract void setPlayModeResponse( HasResponseStatus responseStatus );
}

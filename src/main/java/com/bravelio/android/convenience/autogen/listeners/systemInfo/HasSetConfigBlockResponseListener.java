/*
 * Callback contract with one method that receives only a response status, with no payload.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetConfigBlockResponseListener {
	public abstract void setConfigBlockResponse( HasResponseStatus responseStatus );

}

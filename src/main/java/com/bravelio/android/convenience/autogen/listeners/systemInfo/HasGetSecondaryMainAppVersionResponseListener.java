/*
 * Callback contract whose single method receives only a response status, with no payload.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetSecondaryMainAppVersionResponseListener {
	public abstract void getSecondaryMainAppVersionResponse( HasResponseStatus responseStatus );

}

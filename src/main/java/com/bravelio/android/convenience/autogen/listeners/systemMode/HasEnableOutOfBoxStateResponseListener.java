/*
 * Callback contract whose single method receives only a response status, with no args object.
 */
package com.bravelio.android.convenience.autogen.listeners.systemMode;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasEnableOutOfBoxStateResponseListener {
	public abstract void enableOutOfBoxStateResponse( HasResponseStatus responseStatus );

}

/*
 * Callback contract whose one method receives a response status plus args exposing an int
 * identifier.
 */
package com.bravelio.android.convenience.autogen.listeners.systemMode;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetPlayModeResponseListener {
	public abstract void getPlayModeResponse(HasResponseStatus responseStatus, HasGetPlayModeResponseListenerArgs args);

}

/*
 * Callback contract whose one method receives a response status plus args exposing a boolean
 * enabled flag.
 */
package com.bravelio.android.convenience.autogen.listeners.systemMode;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetOutOfBoxStateResponseListener {
	public abstract void getOutOfBoxStateResponse( HasResponseStatus responseStatus, HasGetOutOfBoxStateResponseListenerArgs args );

}

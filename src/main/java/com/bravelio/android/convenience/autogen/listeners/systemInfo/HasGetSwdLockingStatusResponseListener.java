/*
 * Callback contract whose one method receives a response status plus args exposing a boolean
 * locked flag.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetSwdLockingStatusResponseListener {
	public abstract void getSwdLockingStatusResponse( HasResponseStatus responseStatus, HasGetSwdLockingStatusResponseListenerArgs args );

}

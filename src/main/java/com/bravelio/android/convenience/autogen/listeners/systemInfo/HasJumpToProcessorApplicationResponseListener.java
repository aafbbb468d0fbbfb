/*
 * Callback contract whose single method receives only a response status, with no args object.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasJumpToProcessorApplicationResponseListener {
	public abstract void jumpToProcessorApplicationResponse( HasResponseStatus responseStatus );

}

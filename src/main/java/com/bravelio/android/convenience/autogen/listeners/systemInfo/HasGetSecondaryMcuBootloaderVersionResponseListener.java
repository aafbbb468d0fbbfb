/*
 * Callback contract whose single method receives only a response status; no args object is passed.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetSecondaryMcuBootloaderVersionResponseListener {
	public abstract void getSecondaryMcuBootloaderVersionResponse( HasResponseStatus responseStatus );

}

/*
 * Callback contract whose one method takes a response status plus short-array args and may throw
 * IOException.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

import java.io.IOException;

public interface HasGetUidResponseListener {
	public void getUidResponse( HasResponseStatus responseStatus, HasGetUidResponseListenerArgs args ) throws IOException;
}

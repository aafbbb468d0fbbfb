/*
 * Callback contract whose one method receives a response status plus args holding an int.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetStatsIdResponseListener {
	public void getStatsIdResponse( HasResponseStatus responseStatus, HasGetStatsIdResponseListenerArgs args );
}

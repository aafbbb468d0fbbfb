/*
 * Callback for the all-updatable-processors response; its method receives only a HasResponseStatus
 * and no list.
 */
package com.bravelio.android.convenience.autogen.listeners.firmware;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetAllUpdatableProcessorsResponseListener {
	public void getAllUpdatableProcessorsResponse(HasResponseStatus responseStatus);
}

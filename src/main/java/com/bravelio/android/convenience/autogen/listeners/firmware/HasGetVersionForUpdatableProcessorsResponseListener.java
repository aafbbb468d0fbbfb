/*
 * Callback for the version-for-updatable-processors response, receiving only a HasResponseStatus
 * and no version data.
 */
package com.bravelio.android.convenience.autogen.listeners.firmware;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetVersionForUpdatableProcessorsResponseListener {
	public void getVersionForUpdatableProcessorsResponse(HasResponseStatus responseStatus);
}

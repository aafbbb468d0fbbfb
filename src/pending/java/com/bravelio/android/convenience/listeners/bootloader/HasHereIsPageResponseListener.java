/*
 * Callback for a bootloader here-is-page response, which passes only a status with no args.
 */
package com.bravelio.android.convenience.listeners.bootloader;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasHereIsPageResponseListener {

	public void hereIsPageResponse(HasResponseStatus status);
}

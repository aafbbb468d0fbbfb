/*
 * Callback for a bootloader jump-to-main response, which passes only a status with no args.
 */
package com.bravelio.android.convenience.listeners.bootloader;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasJumpToMainResponseListener {

	public void jumpToMainResponse(HasResponseStatus status);
}

/*
 * Callback for a bootloader begin-reflash response, which passes only a status with no args.
 */
package com.bravelio.android.convenience.listeners.bootloader;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasBeginReflashResponseListener {

	public void beginReflashResponse(HasResponseStatus status);
}

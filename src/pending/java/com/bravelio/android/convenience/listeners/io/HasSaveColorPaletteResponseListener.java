package com.bravelio.android.convenience.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

/**
 * Interface representing the response from the asynchronous saveColorPaletteResponse call
 */
public interface HasSaveColorPaletteResponseListener {
	/**
	 * Response callback.
	 * 
	 * @param responseStatus {@link HasResponseStatus}
	 */
	public void saveColorPaletteResponse(HasResponseStatus responseStatus);
}

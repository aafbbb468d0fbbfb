/*
 * Callback interface whose single method receives only a response status for a one-color request
 * to the compressed frame player.
 */
package com.bravelio.android.convenience.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetCompressedFramePlayerOneColorResponseListener {
    void setCompressedFramePlayerOneColorResponse(HasResponseStatus responseStatus);
}

/*
 * Callback interface whose single method receives only a response status for a compressed frame
 * player pixel request.
 */
package com.bravelio.android.convenience.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetCompressedFramePlayerPixelResponseListener {
    void setCompressedFramePlayerPixelResponse(HasResponseStatus responseStatus);
}

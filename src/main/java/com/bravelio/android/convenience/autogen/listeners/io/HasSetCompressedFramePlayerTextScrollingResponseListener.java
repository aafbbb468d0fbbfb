/*
 * Callback for the set-text-scrolling reply, which carries only a response status and no args
 * object.
 */
package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetCompressedFramePlayerTextScrollingResponseListener {
    public void setCompressedFramePlayerTextScrollingResponse(HasResponseStatus responseStatus);
}

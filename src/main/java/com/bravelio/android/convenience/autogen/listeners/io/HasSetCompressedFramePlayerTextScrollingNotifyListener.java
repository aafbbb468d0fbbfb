/*
 * Callback with one method that receives a response status together with an args object exposing
 * the text-scrolling reason code.
 */
package com.bravelio.android.convenience.autogen.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetCompressedFramePlayerTextScrollingNotifyListener {
    public void setCompressedFramePlayerTextScrollingNotify(HasResponseStatus responseStatus, HasSetCompressedFramePlayerTextScrollingNotifyListenerArgs args);
}

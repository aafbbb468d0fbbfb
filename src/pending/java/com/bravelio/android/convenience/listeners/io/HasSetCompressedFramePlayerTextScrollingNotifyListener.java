/*
 * Callback interface whose method receives a response status together with an args object; the
 * args expose only the text scrolling reason code.
 */
package com.bravelio.android.convenience.listeners.io;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetCompressedFramePlayerTextScrollingNotifyListener {
    void setCompressedFramePlayerTextScrollingNotify(HasResponseStatus responseStatus,
                                                     HasSetCompressedFramePlayerTextScrollingNotifyListenerArgs args);
}

/*
 * Callback for the board revision reply, which receives the response status together with an args
 * object that exposes the revision.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetBoardRevisionResponseListener {

    public void getBoardRevisionResponse(HasResponseStatus responseStatus, HasGetBoardRevisionResponseListenerArgs getBoardRevisionResponseListenerArgs);

}

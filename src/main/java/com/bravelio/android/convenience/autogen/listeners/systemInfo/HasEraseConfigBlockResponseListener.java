/*
 * Callback for the erase config block reply, which delivers only a response status and no data.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasEraseConfigBlockResponseListener {

    public void eraseConfigBlockResponse(HasResponseStatus responseStatus);

}

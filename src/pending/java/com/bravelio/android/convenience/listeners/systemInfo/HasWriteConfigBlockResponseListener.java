/*
 * Callback that receives the response status of a write-config-block request.
 */
package com.bravelio.android.convenience.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasWriteConfigBlockResponseListener {

    public void writeConfigBlockResponse(HasResponseStatus status);

}

/*
 * Callback that receives the response status of a set-config-block request.
 */
package com.bravelio.android.convenience.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetConfigBlockResponseListener {

    public void setConfigBlockResponse(HasResponseStatus status);

}

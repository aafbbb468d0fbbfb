/*
 * Single-method callback for the efuse enable reply, given only a response status.
 */
package com.bravelio.android.convenience.autogen.listeners.power;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasEnableEfuseResponseListener {
    public void enableEfuseResponse(HasResponseStatus responseStatus);
}

/*
 * Callback interface whose single method receives only a response status for an efuse enable
 * request.
 */
package com.bravelio.android.convenience.listeners.power;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasEnableEfuseResponseListener {
    void enableEfuseResponse(HasResponseStatus responseStatus);
}

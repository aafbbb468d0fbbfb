/*
 * Callback interface for resetYawResponse, which receives only a HasResponseStatus.
 */
package com.bravelio.android.convenience.listeners.drive;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasResetYawResponseListener {
    void resetYawResponse(HasResponseStatus response);
}

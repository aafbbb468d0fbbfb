/*
 * Callback interface notified with just a HasResponseStatus when setStabilization responds.
 */
package com.bravelio.android.convenience.listeners.drive;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetStabilizationResponseListener {
    void setStabilizationResponse(HasResponseStatus response);
}

/*
 * Callback interface for genericRawMotorResponse, given only a HasResponseStatus and no payload.
 */
package com.bravelio.android.convenience.listeners.drive;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGenericRawMotorResponseListener {
    void genericRawMotorResponse(HasResponseStatus response);
}

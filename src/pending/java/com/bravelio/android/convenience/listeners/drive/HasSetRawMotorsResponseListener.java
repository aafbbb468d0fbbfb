/*
 * Callback interface for setRawMotorsResponse, which receives only a HasResponseStatus.
 */
package com.bravelio.android.convenience.listeners.drive;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetRawMotorsResponseListener {
    void setRawMotorsResponse(HasResponseStatus response);
}

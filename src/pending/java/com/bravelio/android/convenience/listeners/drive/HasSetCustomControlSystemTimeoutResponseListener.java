/*
 * Callback interface notified with just a HasResponseStatus when setCustomControlSystemTimeout
 * responds, with no payload.
 */
package com.bravelio.android.convenience.listeners.drive;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetCustomControlSystemTimeoutResponseListener {
    void setCustomControlSystemTimeoutResponse(HasResponseStatus response);
}

/*
 * Callback interface notified with just a HasResponseStatus when setControlSystemType responds.
 */
package com.bravelio.android.convenience.listeners.drive;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetControlSystemTypeResponseListener {
    void setControlSystemTypeResponse(HasResponseStatus response);
}

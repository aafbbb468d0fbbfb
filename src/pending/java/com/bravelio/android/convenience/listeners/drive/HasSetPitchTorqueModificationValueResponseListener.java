/*
 * Callback interface notified with just a HasResponseStatus when setPitchTorqueModificationValue
 * responds, with no payload.
 */
package com.bravelio.android.convenience.listeners.drive;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetPitchTorqueModificationValueResponseListener {
    void setPitchTorqueModificationValueResponse(HasResponseStatus response);
}

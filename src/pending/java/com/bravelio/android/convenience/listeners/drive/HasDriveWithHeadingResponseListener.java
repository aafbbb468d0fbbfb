/*
 * Callback interface whose one method receives only a HasResponseStatus, with no argument object.
 */
package com.bravelio.android.convenience.listeners.drive;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasDriveWithHeadingResponseListener {
    void driveWithHeadingResponse(HasResponseStatus response);
}

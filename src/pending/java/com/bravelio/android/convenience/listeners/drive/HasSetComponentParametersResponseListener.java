/*
 * Callback interface notified with just a HasResponseStatus when setComponentParameters responds.
 */
package com.bravelio.android.convenience.listeners.drive;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetComponentParametersResponseListener {
    void setComponentParametersResponse(HasResponseStatus response);
}

/*
 * Callback that receives the response status after a request to enable the out-of-box state.
 */
package com.bravelio.android.convenience.listeners.systemMode;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasEnableOutOfBoxStateResponseListener {

    public void enableOutOfBoxStateResponse(HasResponseStatus status);

}

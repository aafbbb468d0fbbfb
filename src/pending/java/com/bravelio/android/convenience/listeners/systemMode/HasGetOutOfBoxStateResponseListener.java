/*
 * Callback for a get-out-of-box-state request, delivering a status and args that expose the
 * enabled flag.
 */
package com.bravelio.android.convenience.listeners.systemMode;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetOutOfBoxStateResponseListener {

    public void getOutOfBoxStateResponse(HasResponseStatus status, HasGetOutOfBoxStateResponseListenerArgs args);

}

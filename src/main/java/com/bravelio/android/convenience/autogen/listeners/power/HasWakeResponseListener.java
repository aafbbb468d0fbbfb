/*
 * Callback for a wake command reply, carrying only the response status.
 */
package com.bravelio.android.convenience.autogen.listeners.power;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasWakeResponseListener {
    void wakeResponse(HasResponseStatus hasResponseStatus);
}

/*
 * Callback for a sleep command reply, carrying just the response status.
 */
package com.bravelio.android.convenience.autogen.listeners.power;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSleepResponseListener {
    void sleepResponse(HasResponseStatus hasResponseStatus);
}

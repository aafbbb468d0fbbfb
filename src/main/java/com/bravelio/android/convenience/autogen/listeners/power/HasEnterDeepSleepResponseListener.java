/*
 * Single-method callback for the deep sleep entry reply, given only a response status.
 */
package com.bravelio.android.convenience.autogen.listeners.power;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasEnterDeepSleepResponseListener {
    public void enterDeepSleepResponse(HasResponseStatus responseStatus);
}

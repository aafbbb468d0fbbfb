/*
 * Single-method callback for the forced battery refresh reply, given only a response status.
 */
package com.bravelio.android.convenience.autogen.listeners.power;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasForceBatteryRefreshResponseListener {
    public void forceBatteryRefreshResponse(HasResponseStatus responseStatus);
}

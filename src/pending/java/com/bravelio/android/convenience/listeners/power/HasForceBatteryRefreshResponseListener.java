/*
 * Callback interface whose single method receives only a response status for a forced battery
 * refresh.
 */
package com.bravelio.android.convenience.listeners.power;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasForceBatteryRefreshResponseListener {
    void forceBatteryRefreshResponse(HasResponseStatus responseStatus);
}

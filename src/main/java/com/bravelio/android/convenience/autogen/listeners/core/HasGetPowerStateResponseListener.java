/*
 * Callback that receives a HasResponseStatus plus args describing the power state, voltage and
 * charge history.
 */
package com.bravelio.android.convenience.autogen.listeners.core;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetPowerStateResponseListener {

    public void getPowerStateResponse(HasResponseStatus response, HasGetPowerStateResponseListenerArgs parameters);
}

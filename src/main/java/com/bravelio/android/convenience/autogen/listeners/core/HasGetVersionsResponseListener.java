/*
 * Callback that receives a HasResponseStatus plus args that hold the model, hardware and software
 * version values.
 */
package com.bravelio.android.convenience.autogen.listeners.core;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetVersionsResponseListener {

    public void getVersionsResponse(HasResponseStatus response, HasGetVersionsResponseListenerArgs parameters);
}

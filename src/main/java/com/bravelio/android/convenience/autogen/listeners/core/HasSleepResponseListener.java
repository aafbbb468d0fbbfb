/*
 * Single-method callback that receives only a HasResponseStatus for a sleep response.
 */
package com.bravelio.android.convenience.autogen.listeners.core;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSleepResponseListener {

    public void sleepResponse(HasResponseStatus response);
}

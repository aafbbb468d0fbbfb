/*
 * Callback for the manufacturing date reply, which receives the response status plus an args
 * object exposing year, month and day.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetManufacturingDateResponseListener {

    public void getManufacturingDateResponse(HasResponseStatus responseStatus, HasGetManufacturingDateResponseListenerArgs getManufacturingDateResponseListenerArgs);

}

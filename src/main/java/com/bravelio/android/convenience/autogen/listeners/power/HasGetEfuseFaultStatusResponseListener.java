/*
 * Callback receiving the status of a get-efuse-fault-status reply and args exposing the fault
 * flag.
 */
package com.bravelio.android.convenience.autogen.listeners.power;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetEfuseFaultStatusResponseListener {
    void getEfuseFaultStatusResponse(HasResponseStatus hasResponseStatus,
            HasGetEfuseFaultStatusResponseListenerArgs args);
}

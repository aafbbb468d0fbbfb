/*
 * Callback interface that receives a response status plus args carrying the efuse fault status as
 * a short.
 */
package com.bravelio.android.convenience.listeners.power;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetEfuseFaultStatusResponseListener {
    void getEfuseFaultStatusResponse(HasResponseStatus responseStatus, HasGetEfuseFaultStatusResponseListenerArgs args);
}

/*
 * Callback interface for efuse fault notifications; it receives a response status plus args that
 * identify the efuse.
 */
package com.bravelio.android.convenience.listeners.power;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasEfuseFaultOccurredNotifyListener {
    void efuseFaultOccurredNotify(HasResponseStatus responseStatus
    , HasEfuseFaultOccurredNotifyListenerArgs args);
}

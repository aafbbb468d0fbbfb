/*
 * Callback taking a response status plus args that name the affected efuse as an EfuseIds value.
 */
package com.bravelio.android.convenience.autogen.listeners.power;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasEfuseFaultOccurredNotifyListener {
    public void efuseFaultOccurredNotify(HasResponseStatus responseStatus, HasEfuseFaultOccurredNotifyListenerArgs args);
}

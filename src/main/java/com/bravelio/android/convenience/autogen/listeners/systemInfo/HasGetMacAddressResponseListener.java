/*
 * Callback for the MAC address reply, which receives the response status plus an args object
 * holding the address string.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetMacAddressResponseListener {

    public void getMacAddressResponse(HasResponseStatus responseStatus, HasGetMacAddressResponseListenerArgs getMacAddressResponseListenerArgs);

}

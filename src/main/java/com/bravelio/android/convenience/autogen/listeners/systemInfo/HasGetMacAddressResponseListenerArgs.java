/*
 * Gives read access to the MAC address string carried by a reply.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

public interface HasGetMacAddressResponseListenerArgs {

    public String getMacAddress();

}

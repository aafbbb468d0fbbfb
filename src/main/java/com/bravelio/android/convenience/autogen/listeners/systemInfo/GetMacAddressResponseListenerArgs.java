/*
 * Carries the MAC address string for its response listener; it is stored without any format check
 * and returned unchanged by getMacAddress.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

public class GetMacAddressResponseListenerArgs implements HasGetMacAddressResponseListenerArgs {

    private String _macAddress;

    public GetMacAddressResponseListenerArgs(String macAddress) {
        _macAddress = macAddress;
    }

    @Override
    public String getMacAddress() {
        return _macAddress;
    }

}

package com.bravelio.android.convenience.listeners.systemInfo;

/**
 * Argument class for a GetMacAddressResponseListener.
 */
public class GetMacAddressResponseListenerArgs implements HasGetMacAddressResponseListenerArgs {

	/**
	 * Stored as given, so neither its format nor a null value is checked.
	 */
	public String _macAddress;

	public GetMacAddressResponseListenerArgs(String macAddress) {
	this._macAddress = macAddress;
	}

	/**
	 * Returns the Mac address in string format
	 * 
	 * @return the Mac address in string format
	 */
	@Override
	public String getMacAddress() {
	    return _macAddress;
	}

}

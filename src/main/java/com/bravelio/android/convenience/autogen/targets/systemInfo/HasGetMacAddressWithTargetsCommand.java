/*
 * Declares getMacAddress with a lone targets byte and a void return, plus add and remove methods
 * for HasGetMacAddressResponseListener.
 */
package com.bravelio.android.convenience.autogen.targets.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetMacAddressResponseListener;

public interface HasGetMacAddressWithTargetsCommand 
{
	void getMacAddress(byte targets);
	void addGetMacAddressResponseListener(HasGetMacAddressResponseListener listener);
	void removeGetMacAddressResponseListener(HasGetMacAddressResponseListener listener);
}

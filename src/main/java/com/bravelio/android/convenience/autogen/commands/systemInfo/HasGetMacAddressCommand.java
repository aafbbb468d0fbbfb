/*
 * Declares an argument-free MAC address request, with add and remove methods for the listeners
 * that receive its response.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetMacAddressResponseListener;

public interface HasGetMacAddressCommand
{
	void getMacAddress();
	
	void addGetMacAddressResponseListener(HasGetMacAddressResponseListener listener);
	
	void removeGetMacAddressResponseListener(HasGetMacAddressResponseListener listener);

}

/*
 * Declares the default-target protocol-version request, plus adding and removing its response
 * listeners.
 */
package com.bravelio.android.convenience.commands.apiAndShell;

import com.bravelio.android.convenience.listeners.apiAndShell.HasGetApiProtocolVersionResponseListener;

public interface HasGetApiProtocolVersionCommand
{
	void getApiProtocolVersion();
	void addGetApiProtocolVersionResponseListener(HasGetApiProtocolVersionResponseListener responseListener);
	void removeGetApiProtocolVersionResponseListener(HasGetApiProtocolVersionResponseListener responseListener);
}

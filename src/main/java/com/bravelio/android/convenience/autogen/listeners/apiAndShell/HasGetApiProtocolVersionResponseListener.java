/*
 * Callback contract for a protocol-version reply: the implementer receives the reply's status
 * together with its version-number arguments.
 */
package com.bravelio.android.convenience.autogen.listeners.apiAndShell;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetApiProtocolVersionResponseListener
{
   void getApiProtocolVersionResponse(HasResponseStatus responseStatus, HasGetApiProtocolVersionResponseListenerArgs arguments);
}

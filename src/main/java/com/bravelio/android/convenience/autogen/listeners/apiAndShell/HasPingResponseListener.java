/*
 * Callback contract for a ping reply, passing its status plus the returned data array.
 */
package com.bravelio.android.convenience.autogen.listeners.apiAndShell;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasPingResponseListener
{
   void pingResponse(HasResponseStatus responseStatus, HasPingResponseListenerArgs arguments);
}

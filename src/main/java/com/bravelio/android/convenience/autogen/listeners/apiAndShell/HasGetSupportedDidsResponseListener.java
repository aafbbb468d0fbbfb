/*
 * Callback contract for a supported-dids reply, delivering its status and an argument object that
 * holds the array.
 */
package com.bravelio.android.convenience.autogen.listeners.apiAndShell;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetSupportedDidsResponseListener
{
   void getSupportedDidsResponse(HasResponseStatus responseStatus, HasGetSupportedDidsResponseListenerArgs arguments);
}

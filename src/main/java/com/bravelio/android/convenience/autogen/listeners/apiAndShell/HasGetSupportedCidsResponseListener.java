/*
 * Callback contract for a supported-cids reply, delivering its status and an argument object that
 * holds the array.
 */
package com.bravelio.android.convenience.autogen.listeners.apiAndShell;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetSupportedCidsResponseListener
{
   void getSupportedCidsResponse(HasResponseStatus responseStatus, HasGetSupportedCidsResponseListenerArgs arguments);
}

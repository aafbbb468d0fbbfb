/*
 * Callback for the bootloader version reply, which receives the response status plus an args
 * object exposing major, minor and revision.
 */
package com.bravelio.android.convenience.autogen.listeners.systemInfo;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetBootloaderVersionResponseListener {

    public void getBootloaderVersionResponse(HasResponseStatus responseStatus, HasGetBootloaderVersionResponseListenerArgs getBootloaderVersionResponseListenerArgs);

}

/*
 * Callback receiving the sender and args whose getProtectionStatus yields a
 * DisplayEnums.ProtectionStatuses value for this response.
 */
package com.bravelio.android.convenience.autogen.listeners.display;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetDisplayProtectionStatusResponseListener {

    public void getDisplayProtectionStatusResponse(HasResponseStatus sender, HasGetDisplayProtectionStatusResponseListenerArgs args);
}

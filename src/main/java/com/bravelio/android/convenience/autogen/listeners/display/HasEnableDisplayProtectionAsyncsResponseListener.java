/*
 * Callback for the enable-display-protection response, carrying just the sender and no args
 * object.
 */
package com.bravelio.android.convenience.autogen.listeners.display;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasEnableDisplayProtectionAsyncsResponseListener {

    public void enableDisplayProtectionAsyncsResponse(HasResponseStatus sender);
}

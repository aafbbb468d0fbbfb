/*
 * Callback for the set-display-colour response; it receives just the sender.
 */
package com.bravelio.android.convenience.autogen.listeners.display;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetDisplayColorResponseListener {

    public void setDisplayColorResponse(HasResponseStatus sender);
}

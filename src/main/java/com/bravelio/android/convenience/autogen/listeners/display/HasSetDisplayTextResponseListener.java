/*
 * Callback for the set-display-text response, taking just the sender as its argument.
 */
package com.bravelio.android.convenience.autogen.listeners.display;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasSetDisplayTextResponseListener {

    public void setDisplayTextResponse(HasResponseStatus sender);
}

/*
 * Callback for a clear-display response; it gets only the sender and no args.
 */
package com.bravelio.android.convenience.autogen.listeners.display;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasClearDisplayResponseListener {

    public void clearDisplayResponse(HasResponseStatus sender);
}

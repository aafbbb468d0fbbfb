/*
 * Callback for the enable-animation-complete response; only the sender is passed, with no args
 * object.
 */
package com.bravelio.android.convenience.autogen.listeners.display;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasEnableAnimationCompleteAsyncsResponseListener {

    public void enableAnimationCompleteAsyncsResponse(HasResponseStatus sender);
}

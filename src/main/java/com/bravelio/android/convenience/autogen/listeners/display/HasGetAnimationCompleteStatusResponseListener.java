/*
 * Callback that hands over the sender and an args object whose getAnimationComplete reports the
 * boolean flag.
 */
package com.bravelio.android.convenience.autogen.listeners.display;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetAnimationCompleteStatusResponseListener {

    public void getAnimationCompleteStatusResponse(HasResponseStatus sender, HasGetAnimationCompleteStatusResponseListenerArgs args);
}

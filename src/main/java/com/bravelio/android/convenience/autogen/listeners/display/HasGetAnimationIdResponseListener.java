/*
 * Callback receiving the sender and args whose getAnimationId returns a long animation id.
 */
package com.bravelio.android.convenience.autogen.listeners.display;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasGetAnimationIdResponseListener {

    public void getAnimationIdResponse(HasResponseStatus sender, HasGetAnimationIdResponseListenerArgs args);
}

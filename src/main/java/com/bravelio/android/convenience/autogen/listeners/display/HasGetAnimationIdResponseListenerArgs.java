/*
 * Read-only view exposing the animation id of a response.
 */
package com.bravelio.android.convenience.autogen.listeners.display;

public interface HasGetAnimationIdResponseListenerArgs {

    public long getAnimationId();
}

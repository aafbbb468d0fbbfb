/*
 * Read-only view exposing the animation id as a long.
 */
package com.bravelio.android.convenience.autogen.listeners.display;

public interface HasAnimationCompleteAsyncListenerArgs {

    public long getAnimationId();
}

/*
 * Read-only view exposing whether the animation is complete.
 */
package com.bravelio.android.convenience.autogen.listeners.display;

public interface HasGetAnimationCompleteStatusResponseListenerArgs {

    public boolean getAnimationComplete();
}

/*
 * Holds one animation id as a long; only the constructor assigns it, and getAnimationId returns it
 * unchanged.
 */
package com.bravelio.android.convenience.autogen.listeners.display;

public class AnimationCompleteAsyncListenerArgs implements HasAnimationCompleteAsyncListenerArgs {

    private long _animationId;

    public AnimationCompleteAsyncListenerArgs(long animationId) {
        this._animationId = animationId;
    }

    @Override
    public long getAnimationId() {
        return this._animationId;
    }

}

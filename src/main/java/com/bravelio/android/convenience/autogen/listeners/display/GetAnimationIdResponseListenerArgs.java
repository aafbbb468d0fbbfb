/*
 * Stores the animation id of a get-animation-id response as a long, assigned once in the
 * constructor and read back by getAnimationId.
 */
package com.bravelio.android.convenience.autogen.listeners.display;

public class GetAnimationIdResponseListenerArgs implements HasGetAnimationIdResponseListenerArgs {

    private long _animationId;

    public GetAnimationIdResponseListenerArgs(long animationId) {
        this._animationId = animationId;
    }

    @Override
    public long getAnimationId() {
        return this._animationId;
    }

}

/*
 * Carries one boolean animation-complete flag, fixed by the constructor and exposed through
 * getAnimationComplete. Being a primitive, it can never be null.
 */
package com.bravelio.android.convenience.autogen.listeners.display;

public class GetAnimationCompleteStatusResponseListenerArgs implements HasGetAnimationCompleteStatusResponseListenerArgs {

    private boolean _animationComplete;

    public GetAnimationCompleteStatusResponseListenerArgs(boolean animationComplete) {
        this._animationComplete = animationComplete;
    }

    @Override
    public boolean getAnimationComplete() {
        return this._animationComplete;
    }

}

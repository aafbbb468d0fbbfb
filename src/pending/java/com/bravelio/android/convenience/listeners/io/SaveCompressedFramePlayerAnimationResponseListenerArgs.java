/*
 * Holds the animation index for an animation save response as a short, with no range check; the
 * field is public, so it can also be changed after construction.
 */
package com.bravelio.android.convenience.listeners.io;

public class SaveCompressedFramePlayerAnimationResponseListenerArgs implements HasSaveCompressedFramePlayerAnimationResponseListenerArgs {

    public short _animationIndex;

    @Override
    public short getAnimationIndex() {
        return _animationIndex;
    }

    public SaveCompressedFramePlayerAnimationResponseListenerArgs(short animationIndex) {
        _animationIndex = animationIndex;
    }

}

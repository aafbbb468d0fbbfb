/*
 * Holds the list of saved animation indices, as shorts, for a save response sent without frames.
 */
package com.bravelio.android.convenience.listeners.io;

public class SaveCompressedFramePlayerAnimationWithoutFramesResponseListenerArgs implements HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListenerArgs {

    public short[] _savedAnimations;

    @Override
    public short[] getSavedAnimations() {
        return _savedAnimations;
    }

    /**
     * Only the array reference is stored, so later changes to the caller's array show through the
     * getter; null is kept as null.
     */
    public SaveCompressedFramePlayerAnimationWithoutFramesResponseListenerArgs(short[] savedAnimations) {
        _savedAnimations = savedAnimations;
    }

}

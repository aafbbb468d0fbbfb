/*
 * Holds the frame index reported for a 16-bit frame save response as an int, stored and returned
 * with no range check.
 */
package com.bravelio.android.convenience.listeners.io;

public class SaveCompressedFramePlayer16BitFrameResponseListenerArgs implements HasSaveCompressedFramePlayer16BitFrameResponseListenerArgs {

    public int _frameIndex;

    @Override
    public int getFrameIndex() {
        return _frameIndex;
    }

    public SaveCompressedFramePlayer16BitFrameResponseListenerArgs(int frameIndex) {
        _frameIndex = frameIndex;
    }
}

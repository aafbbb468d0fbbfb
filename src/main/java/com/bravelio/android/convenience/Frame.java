package com.bravelio.android.convenience;

/**
 * Stores the given array itself, not a copy, so changes through the caller's array or getPixels
 * are shared.
 */
public class Frame {

    private byte[][] pixels;

    /**
     * Constructs a new instance of this class with the given pixel data
     * @param thePixels the pixel data to initialize this instance
     */
    @SuppressWarnings("WeakerAccess")
    public Frame(byte[][] thePixels) {
        pixels = thePixels;
    }

    /**
     * Returns the pixels of this frame
     * @return the pixels of this frame
     */
    @SuppressWarnings("WeakerAccess")
    public byte[][] getPixels() {
        return pixels;
    }
}

package com.bravelio.android.convenience.autogen.listeners.io;

/**
 * Fields returned by the response to getActiveColorPalette()
 * 
 */
public class GetActiveColorPaletteResponseListenerArgs implements HasGetActiveColorPaletteResponseListenerArgs
{
    private short[] _rgbIndexBytes;
    
    public GetActiveColorPaletteResponseListenerArgs(
        short[] rgbIndexBytes)
    {
        // The array is kept by reference, not copied, so later changes by the caller or through
        // getRgbIndexBytes show here; null is accepted.
        this._rgbIndexBytes = rgbIndexBytes;
    }
    
    /**
     * Provides access to the _rgbIndexBytes field returned by the response
     * 
     * @return The RGB index bytes of the palette.
     */
    @Override
    public short[] getRgbIndexBytes() { return this._rgbIndexBytes ; };
}

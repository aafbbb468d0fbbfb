package com.bravelio.android.convenience.autogen.listeners.io;

/**
 * Interface for retrieving the fields from a response for getActiveColorPalette()
 */
public interface HasGetActiveColorPaletteResponseListenerArgs
{
    /**
     * Provides access to the _rgbIndexBytes field returned by the response
     * 
     * @return The RGB index bytes of the palette.
     */
    short[] getRgbIndexBytes();
}

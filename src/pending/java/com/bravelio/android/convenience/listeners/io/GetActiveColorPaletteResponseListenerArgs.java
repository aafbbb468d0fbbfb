/*
 * Carries the short array from an active color palette response; the array is kept by reference
 * and returned as is.
 */
package com.bravelio.android.convenience.listeners.io;

public class GetActiveColorPaletteResponseListenerArgs implements HasGetActiveColorPaletteResponseListenerArgs {
	public short[] _rgbIndexBytes;
	
	public GetActiveColorPaletteResponseListenerArgs(short[] rgbIndexBytes){
		_rgbIndexBytes = rgbIndexBytes;
	}

	@Override
	public short[] getRgbIndexBytes() {
		return _rgbIndexBytes;
	}
}

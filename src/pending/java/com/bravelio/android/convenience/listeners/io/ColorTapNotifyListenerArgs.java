/*
 * Holds one color tap notification as six short values, set once in the constructor and read back
 * through the args interface.
 */
package com.bravelio.android.convenience.listeners.io;

public class ColorTapNotifyListenerArgs implements HasColorTapNotifyListenerArgs {
	public short _red;
	public short _green;
	public short _blue;
	public short _confidence;
	public short _colorClassificationId;
	public short _tapIntensity;
	
	/**
	 * All six parameters are short, so the compiler cannot catch swapped arguments; callers must
	 * keep the order red, green, blue, confidence, classification id, intensity. Values are stored
	 * without range checks.
	 */
	public ColorTapNotifyListenerArgs(short red, short green, short blue, short confidence, short colorClassificationId, short tapIntensity){
		_red = red;
		_green = green;
		_blue = blue;
		_confidence = confidence;
		_colorClassificationId = colorClassificationId;
		_tapIntensity = tapIntensity;
	}

	@Override
	public short getBlue() {
		return _blue;
	}

	@Override
	public short getColorClassificationId() {
		return _colorClassificationId;
	}

	@Override
	public short getConfidence() {
		return _confidence;
	}

	@Override
	public short getGreen() {
		return _green;
	}

	@Override
	public short getRed() {
		return _red;
	}

	@Override
	public short getTapIntensity() {
		return _tapIntensity;
	}
}

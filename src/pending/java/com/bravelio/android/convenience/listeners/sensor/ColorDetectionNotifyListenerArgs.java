/*
 * Stores five short values from the constructor and exposes each through the matching
 * HasColorDetectionNotifyListenerArgs getter without conversion.
 */
package com.bravelio.android.convenience.listeners.sensor;

public class ColorDetectionNotifyListenerArgs implements
		HasColorDetectionNotifyListenerArgs {

	/**
	 * All five fields are public shorts, so code holding the concrete class can change them after
	 * construction and the getters will then return the new values.
	 */
	public short _red;
	public short _green;
	public short _blue;
	public short _confidence;
	public short _colorClassificationId;

	public ColorDetectionNotifyListenerArgs(short _red, short _green,
			short _blue, short _confidence, short _colorClassificationId) {
		super();
		this._red = _red;
		this._green = _green;
		this._blue = _blue;
		this._confidence = _confidence;
		this._colorClassificationId = _colorClassificationId;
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

}

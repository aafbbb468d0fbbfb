/*
 * Carries four boolean readings set by the constructor and returns each through the
 * HasGetBotToBotInfraredReadingsResponseListenerArgs getters.
 */
package com.bravelio.android.convenience.listeners.sensor;

public class GetBotToBotInfraredReadingsResponseListenerArgs implements
		HasGetBotToBotInfraredReadingsResponseListenerArgs {

	public boolean _frontLeft;
	public boolean _frontRight;
	public boolean _backRight;
	public boolean _backLeft;

	/**
	 * Parameter order is front-left, front-right, back-right, back-left, which differs from the
	 * getter order, so callers must match positions carefully.
	 */
	public GetBotToBotInfraredReadingsResponseListenerArgs(boolean _frontLeft,
			boolean _frontRight, boolean _backRight, boolean _backLeft) {
		super();
		this._frontLeft = _frontLeft;
		this._frontRight = _frontRight;
		this._backRight = _backRight;
		this._backLeft = _backLeft;
	}

	@Override
	public boolean getBackLeft() {
		return _backLeft;
	}

	@Override
	public boolean getBackRight() {
		return _backRight;
	}

	@Override
	public boolean getFrontLeft() {
		return _frontLeft;
	}

	@Override
	public boolean getFrontRight() {
		return _frontRight;
	}

}

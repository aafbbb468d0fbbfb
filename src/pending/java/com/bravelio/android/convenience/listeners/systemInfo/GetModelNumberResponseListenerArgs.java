package com.bravelio.android.convenience.listeners.systemInfo;

/**
 * Argument class for a GetModelNumberResponseListener.
 */
public class GetModelNumberResponseListenerArgs implements HasGetModelNumberResponseListenerArgs {

	/**
	 * A short, so only values up to 32767 fit. It is stored without checks.
	 */
	public short _model;

	public GetModelNumberResponseListenerArgs(short model) {
	this._model = model;
	}

	/**
	 * Returns the model number of the board.
	 * 
	 * @return the model number of the board.
	 */
	@Override
	public short getModel() {
	    return _model;
	}

}

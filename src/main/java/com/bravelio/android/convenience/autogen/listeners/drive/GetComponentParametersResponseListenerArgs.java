package com.bravelio.android.convenience.autogen.listeners.drive;

/**
 * This is the argument class for GetComponentParametersResponseListener.
 */
public class GetComponentParametersResponseListenerArgs implements HasGetComponentParametersResponseListenerArgs {
	private float[] _parameters;

	/**
	 * Constructor
	 * @param parameters The array of tunable tracking parameters.
	 */
	public GetComponentParametersResponseListenerArgs(float[] parameters) {
		super();
		// The array is kept by reference, not copied, so later writes by the sender or any
		// listener show through getParameters().
		_parameters = parameters;
	}

	/*
	 * (non-Javadoc)
	 * @see com.bravelio.android.convenience.autogen.listeners.drive.HasGetComponentParametersResponseListenerArgs#getParameters()
	 */
	@Override
	public float[] getParameters() {
		return _parameters;
	}
}

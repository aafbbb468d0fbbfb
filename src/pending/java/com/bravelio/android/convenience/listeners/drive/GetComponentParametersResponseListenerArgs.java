/*
 * Carries the float array for a getComponentParametersResponse listener; the reference is stored
 * without copying and returned by getParameters.
 */
package com.bravelio.android.convenience.listeners.drive;

public class GetComponentParametersResponseListenerArgs implements
		HasGetComponentParametersResponseListenerArgs {
    public GetComponentParametersResponseListenerArgs(float[] Parameters) {
		_parameters = Parameters;
	}

	public float[] _parameters;

	@Override
	public float[] getParameters() {
		return _parameters;
	}
}

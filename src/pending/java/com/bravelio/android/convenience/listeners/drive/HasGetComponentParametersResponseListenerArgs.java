/*
 * Read-only view exposing the float parameter array of a component-parameters response.
 */
package com.bravelio.android.convenience.listeners.drive;

public interface HasGetComponentParametersResponseListenerArgs {
	float[] getParameters();
}

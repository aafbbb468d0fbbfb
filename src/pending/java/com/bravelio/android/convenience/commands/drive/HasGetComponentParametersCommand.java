/*
 * Declares a request for one parameter of one component, picked by two short indexes, plus adding
 * and removing listeners for its response.
 */
package com.bravelio.android.convenience.commands.drive;

import com.bravelio.android.convenience.listeners.drive.HasGetComponentParametersResponseListener;

public interface HasGetComponentParametersCommand {
	public void getComponentParameters(short componentIndex, short parameterIndex);

	public void addGetComponentParametersResponseListener(
			HasGetComponentParametersResponseListener l);

	public void removeGetComponentParametersResponseListener(
			HasGetComponentParametersResponseListener l);

}

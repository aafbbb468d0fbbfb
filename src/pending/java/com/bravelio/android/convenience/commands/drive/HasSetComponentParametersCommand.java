/*
 * Declares sending float values to a component parameter chosen by two short indexes, and
 * registering or removing listeners told the result.
 */
package com.bravelio.android.convenience.commands.drive;

import com.bravelio.android.convenience.listeners.drive.HasSetComponentParametersResponseListener;

public interface HasSetComponentParametersCommand {
	public void setComponentParameters(short componentIndex,
			short parameterIndex, float[] components);

	public void addSetComponentParametersResponseListener(
			HasSetComponentParametersResponseListener l);

	public void removeSetComponentParametersResponseListener(
			HasSetComponentParametersResponseListener l);

}

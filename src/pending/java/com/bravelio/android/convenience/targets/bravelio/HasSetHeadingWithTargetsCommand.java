/*
 * Sets a heading, given as an int, on a byte target id, with add and remove methods for
 * HasSetHeadingResponseListener.
 */
package com.bravelio.android.convenience.targets.bravelio;

import com.bravelio.android.convenience.listeners.bravelio.HasSetHeadingResponseListener;

public interface HasSetHeadingWithTargetsCommand 
{
	public void addSetHeadingResponseListener(HasSetHeadingResponseListener hasSetHeadingResponseListener);

	public void setHeading(int heading, byte targetId);

	public void removeSetHeadingResponseListener(HasSetHeadingResponseListener hasSetHeadingResponseListener);
}

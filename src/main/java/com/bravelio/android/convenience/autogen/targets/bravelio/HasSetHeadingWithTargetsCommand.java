package com.bravelio.android.convenience.autogen.targets.bravelio;

import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetHeadingResponseListener;

/**
 * Declares setHeading, which takes new_heading as an int and a byte target, plus add and remove
 * methods for its response listener.
 */
public interface HasSetHeadingWithTargetsCommand {
	
	public void addSetHeadingResponseListener(
			HasSetHeadingResponseListener listener);

	public void removeSetHeadingResponseListener(
			HasSetHeadingResponseListener listener);
	
	public void setHeading(int new_heading, byte target);
}

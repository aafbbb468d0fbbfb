/*
 * Interface for sending a set-head-position command and for managing listeners of its response
 * type.
 */
package com.bravelio.android.convenience.autogen.targets.animatronic;

import com.bravelio.android.convenience.autogen.listeners.animatronic.HasSetHeadPositionResponseListener;

public interface HasSetHeadPositionWithTargetsCommand { 
	
	public void addSetHeadPositionResponseListener(HasSetHeadPositionResponseListener listener);
	
	public void removeSetHeadPositionResponseListener(HasSetHeadPositionResponseListener listener);
	
	/**
	 * The heading is a float followed by the targets byte; the interface states no unit or range
	 * for it.
	 */
	public void setHeadPosition(float headHeading, byte targets);
	
	
	
}

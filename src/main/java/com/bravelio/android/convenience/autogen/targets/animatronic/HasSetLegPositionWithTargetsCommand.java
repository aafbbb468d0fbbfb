/*
 * Declares the set-leg-position command, plus add and remove methods for its response listener.
 */
package com.bravelio.android.convenience.autogen.targets.animatronic;

import com.bravelio.android.convenience.autogen.listeners.animatronic.HasSetLegPositionResponseListener;

public interface HasSetLegPositionWithTargetsCommand { 
	
	public void addSetLegPositionResponseListener(HasSetLegPositionResponseListener listener);
	
	public void removeSetLegPositionResponseListener(HasSetLegPositionResponseListener listener);
	
	/**
	 * Same shape as setHeadPosition: a float heading, then targets, and no return value.
	 */
	public void setLegPosition(float legHeading, byte targets);
	
	
	
}

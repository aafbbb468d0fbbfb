/*
 * Interface for querying whether trophy mode is enabled, with registration and removal of the
 * matching response listener.
 */
package com.bravelio.android.convenience.autogen.targets.animatronic;

import com.bravelio.android.convenience.autogen.listeners.animatronic.HasGetTrophyModeEnabledResponseListener;

public interface HasGetTrophyModeEnabledWithTargetsCommand { 
	
	public void addGetTrophyModeEnabledResponseListener(HasGetTrophyModeEnabledResponseListener listener);
	
	public void removeGetTrophyModeEnabledResponseListener(HasGetTrophyModeEnabledResponseListener listener);
	
	/**
	 * Needs only the targets byte and returns nothing.
	 */
	public void getTrophyModeEnabled(byte targets);
	
	
	
}

/*
 * Declares the get-supported-dids query, addressed by a targets byte, plus add and remove methods
 * for its response listener.
 */
package com.bravelio.android.convenience.autogen.targets.apiAndShell;

import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasGetSupportedDidsResponseListener;

public interface HasGetSupportedDidsWithTargetsCommand { 
	
	public void addGetSupportedDidsResponseListener(HasGetSupportedDidsResponseListener listener);
	
	public void removeGetSupportedDidsResponseListener(HasGetSupportedDidsResponseListener listener);
	
	/**
	 * Unlike getSupportedCids, it takes no argument other than targets.
	 */
	public void getSupportedDids(byte targets);
	
	
	
}

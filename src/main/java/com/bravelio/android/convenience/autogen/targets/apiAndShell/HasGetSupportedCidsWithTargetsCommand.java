/*
 * Interface for the get-supported-cids query and for managing its response listeners.
 */
package com.bravelio.android.convenience.autogen.targets.apiAndShell;

import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasGetSupportedCidsResponseListener;

public interface HasGetSupportedCidsWithTargetsCommand { 
	
	public void addGetSupportedCidsResponseListener(HasGetSupportedCidsResponseListener listener);
	
	public void removeGetSupportedCidsResponseListener(HasGetSupportedCidsResponseListener listener);
	
	/**
	 * argCOD is a short sent ahead of the targets byte; a Java short is signed, with a range of
	 * -32768 to 32767.
	 */
	public void getSupportedCids(short argCOD, byte targets);
	
	
	
}

/*
 * Interface for issuing the get-leg-action query and for registering or removing listeners of its
 * response type.
 */
package com.bravelio.android.convenience.autogen.targets.animatronic;

import com.bravelio.android.convenience.autogen.listeners.animatronic.HasGetLegActionResponseListener;

public interface HasGetLegActionWithTargetsCommand { 
	
	public void addGetLegActionResponseListener(HasGetLegActionResponseListener listener);
	
	public void removeGetLegActionResponseListener(HasGetLegActionResponseListener listener);
	
	/**
	 * Only the targets byte is passed; the call itself yields no result.
	 */
	public void getLegAction(byte targets);
	
	
	
}

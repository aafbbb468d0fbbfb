/*
 * Declares the get-leg-position query, addressed by a targets byte, with add and remove methods
 * for its response listener.
 */
package com.bravelio.android.convenience.autogen.targets.animatronic;

import com.bravelio.android.convenience.autogen.listeners.animatronic.HasGetLegPositionResponseListener;

public interface HasGetLegPositionWithTargetsCommand { 
	
	public void addGetLegPositionResponseListener(HasGetLegPositionResponseListener listener);
	
	public void removeGetLegPositionResponseListener(HasGetLegPositionResponseListener listener);
	
	/**
	 * Returns void, so the position is not handed back by this method.
	 */
	public void getLegPosition(byte targets);
	
	
	
}

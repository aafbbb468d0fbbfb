/*
 * Declares a get-head-position request addressed by a targets byte, with add and remove methods
 * for its response listener.
 */
package com.bravelio.android.convenience.autogen.targets.animatronic;

import com.bravelio.android.convenience.autogen.listeners.animatronic.HasGetHeadPositionResponseListener;

public interface HasGetHeadPositionWithTargetsCommand { 
	
	public void addGetHeadPositionResponseListener(HasGetHeadPositionResponseListener listener);
	
	public void removeGetHeadPositionResponseListener(HasGetHeadPositionResponseListener listener);
	
	/**
	 * Takes no argument besides targets and returns void, so the position is not returned here.
	 */
	public void getHeadPosition(byte targets);
	
	
	
}

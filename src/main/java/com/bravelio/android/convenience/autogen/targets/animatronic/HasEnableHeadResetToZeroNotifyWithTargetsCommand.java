/*
 * Interface pairing add and remove of an enable-head-reset-to-zero-notify response listener with
 * the method that sends that command.
 */
package com.bravelio.android.convenience.autogen.targets.animatronic;

import com.bravelio.android.convenience.autogen.listeners.animatronic.HasEnableHeadResetToZeroNotifyResponseListener;

public interface HasEnableHeadResetToZeroNotifyWithTargetsCommand { 
	
	public void addEnableHeadResetToZeroNotifyResponseListener(HasEnableHeadResetToZeroNotifyResponseListener listener);
	
	public void removeEnableHeadResetToZeroNotifyResponseListener(HasEnableHeadResetToZeroNotifyResponseListener listener);
	
	/**
	 * Takes the on or off flag plus a targets byte and returns nothing, so the caller gets no
	 * result from the call itself.
	 */
	public void enableHeadResetToZeroNotify(boolean enableHeadResetToZeroNotify, byte targets);
	
	
	
}

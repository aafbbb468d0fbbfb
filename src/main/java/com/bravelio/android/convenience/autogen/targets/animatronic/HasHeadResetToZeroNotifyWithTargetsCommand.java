/*
 * Offers only add and remove for head-reset-to-zero-notify listeners; unlike the command
 * interfaces here, it declares no method that sends anything.
 */
package com.bravelio.android.convenience.autogen.targets.animatronic;

import com.bravelio.android.convenience.autogen.listeners.animatronic.HasHeadResetToZeroNotifyListener;

public interface HasHeadResetToZeroNotifyWithTargetsCommand { 
	
	public void addHeadResetToZeroNotifyListener(HasHeadResetToZeroNotifyListener listener);
	
	public void removeHeadResetToZeroNotifyListener(HasHeadResetToZeroNotifyListener listener);
	
	
	
	
}

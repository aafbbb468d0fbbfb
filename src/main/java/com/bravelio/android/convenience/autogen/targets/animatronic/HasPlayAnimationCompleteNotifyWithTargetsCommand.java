/*
 * Provides just add and remove for play-animation-complete-notify listeners, with no method that
 * issues a command or takes a targets byte.
 */
package com.bravelio.android.convenience.autogen.targets.animatronic;

import com.bravelio.android.convenience.autogen.listeners.animatronic.HasPlayAnimationCompleteNotifyListener;

public interface HasPlayAnimationCompleteNotifyWithTargetsCommand { 
	
	public void addPlayAnimationCompleteNotifyListener(HasPlayAnimationCompleteNotifyListener listener);
	
	public void removePlayAnimationCompleteNotifyListener(HasPlayAnimationCompleteNotifyListener listener);
	
	
	
	
}

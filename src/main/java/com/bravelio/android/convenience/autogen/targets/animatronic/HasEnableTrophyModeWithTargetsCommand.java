/*
 * Interface for sending the enable-trophy-mode command with a targets byte and for managing
 * listeners of its response type.
 */
package com.bravelio.android.convenience.autogen.targets.animatronic;

import com.bravelio.android.convenience.autogen.listeners.animatronic.HasEnableTrophyModeResponseListener;

public interface HasEnableTrophyModeWithTargetsCommand { 
	
	public void addEnableTrophyModeResponseListener(HasEnableTrophyModeResponseListener listener);
	
	public void removeEnableTrophyModeResponseListener(HasEnableTrophyModeResponseListener listener);
	
	/**
	 * The flag is the only payload besides targets; the call returns no result.
	 */
	public void enableTrophyMode(boolean enableTrophyMode, byte targets);
	
	
	
}

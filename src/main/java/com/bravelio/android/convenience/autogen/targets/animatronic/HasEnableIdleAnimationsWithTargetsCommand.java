/*
 * Interface for objects that send the enable-idle-animations command and accept add and remove
 * calls for its response listeners.
 */
package com.bravelio.android.convenience.autogen.targets.animatronic;

import com.bravelio.android.convenience.autogen.listeners.animatronic.HasEnableIdleAnimationsResponseListener;

public interface HasEnableIdleAnimationsWithTargetsCommand { 
	
	public void addEnableIdleAnimationsResponseListener(HasEnableIdleAnimationsResponseListener listener);
	
	public void removeEnableIdleAnimationsResponseListener(HasEnableIdleAnimationsResponseListener listener);
	
	/**
	 * The boolean is the requested setting; targets is passed as a raw byte with no range check in
	 * this contract.
	 */
	public void enableIdleAnimations(boolean enableIdleAnimations, byte targets);
	
	
	
}

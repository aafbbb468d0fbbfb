package com.bravelio.android.convenience.commands.animatronic;

import com.bravelio.android.convenience.listeners.animatronic.HasEnableIdleAnimationsResponseListener;

/**
 * Declares the untargeted enableIdleAnimations call plus registration of its response listeners.
 * The listeners are passed as objects implementing the listener interface.
 */
public interface HasEnableIdleAnimationsCommand {

    /**
     * 
     * Enables or disables idle animations. 
     * @param Boolean idleAnimations 
     */
	void enableIdleAnimations(boolean idleAnimations);

	
	/**
    * Use this method to add a enableIdleAnimations listener method.
    * @param EnableIdleAnimationsListener This is the name of the method that will be added to the
    * listeners for enableIdleAnimations. 
    */
	void addEnableIdleAnimationsResponseListener(HasEnableIdleAnimationsResponseListener listener);
	
    /**
    * Use this method to remove a enableIdleAnimations listener method.
    * @param EnableIdleAnimationsListener This is the name of the method that will be removed from the
    * listeners for enableIdleAnimations. 
    */
	void removeEnableIdleAnimationsResponseListener(HasEnableIdleAnimationsResponseListener listener);
	
}

package com.bravelio.android.convenience.commands.animatronic;

import com.bravelio.android.convenience.listeners.animatronic.HasGetTrophyModeEnabledResponseListener;

/**
 * Declares the untargeted trophy-mode query. The call returns nothing, and the boolean result
 * reaches the caller only through registered response listeners.
 */
public interface HasGetTrophyModeEnabledCommand {

    /**
     * 
     * Gets whether the toy is in trophy mode or not. 
     */
	void getTrophyModeEnabled();

	
	/**
    * Use this method to add a getTrophyModeEnabled listener method.
    * @param GetTrophyModeEnabledListener This is the name of the method that will be added to the
    * listeners for getTrophyModeEnabled. 
    */
	void addGetTrophyModeEnabledResponseListener(HasGetTrophyModeEnabledResponseListener listener);
	
    /**
    * Use this method to remove a getTrophyModeEnabled listener method.
    * @param GetTrophyModeEnabledListener This is the name of the method that will be removed from the
    * listeners for getTrophyModeEnabled. 
    */
	void removeGetTrophyModeEnabledResponseListener(HasGetTrophyModeEnabledResponseListener listener);
	
}

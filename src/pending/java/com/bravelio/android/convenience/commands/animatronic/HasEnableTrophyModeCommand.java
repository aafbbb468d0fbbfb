package com.bravelio.android.convenience.commands.animatronic;

import com.bravelio.android.convenience.listeners.animatronic.HasEnableTrophyModeResponseListener;

/**
 * Declares the untargeted enableTrophyMode call and its response-listener registration. Query the
 * current state with getTrophyModeEnabled.
 */
public interface HasEnableTrophyModeCommand {

    /**
     * 
     * Enables or disables Trophy Mode. 
     * @param Boolean enable 
     */
	void enableTrophyMode(boolean enable);

	
	/**
    * Use this method to add a enableTrophyMode listener method.
    * @param EnableTrophyModeListener This is the name of the method that will be added to the
    * listeners for enableTrophyMode. 
    */
	void addEnableTrophyModeResponseListener(HasEnableTrophyModeResponseListener listener);
	
    /**
    * Use this method to remove a enableTrophyMode listener method.
    * @param EnableTrophyModeListener This is the name of the method that will be removed from the
    * listeners for enableTrophyMode. 
    */
	void removeEnableTrophyModeResponseListener(HasEnableTrophyModeResponseListener listener);
	
}

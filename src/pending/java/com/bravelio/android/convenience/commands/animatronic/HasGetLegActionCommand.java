package com.bravelio.android.convenience.commands.animatronic;

import com.bravelio.android.convenience.listeners.animatronic.HasGetLegActionResponseListener;

/**
 * Declares the untargeted getLegAction request. The result reaches the caller only through the
 * registered response listeners.
 */
public interface HasGetLegActionCommand {

    /**
     * 
     * Gets the current leg action the toy is performing. 
     */
	void getLegAction();

	
	/**
    * Use this method to add a getLegAction listener method.
    * @param GetLegActionListener This is the name of the method that will be added to the
    * listeners for getLegAction. 
    */
	void addGetLegActionResponseListener(HasGetLegActionResponseListener listener);
	
    /**
    * Use this method to remove a getLegAction listener method.
    * @param GetLegActionListener This is the name of the method that will be removed from the
    * listeners for getLegAction. 
    */
	void removeGetLegActionResponseListener(HasGetLegActionResponseListener listener);
	
}

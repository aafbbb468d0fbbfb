package com.bravelio.android.convenience.commands.animatronic;

import com.bravelio.android.convenience.listeners.animatronic.HasGetLegPositionResponseListener;

/**
 * Declares the untargeted getLegPosition request. The float position is delivered only to the
 * registered response listeners.
 */
public interface HasGetLegPositionCommand {

    /**
     * 
     * Gets the position of the control leg. 
     */
	void getLegPosition();

	
	/**
    * Use this method to add a getLegPosition listener method.
    * @param GetLegPositionListener This is the name of the method that will be added to the
    * listeners for getLegPosition. 
    */
	void addGetLegPositionResponseListener(HasGetLegPositionResponseListener listener);
	
    /**
    * Use this method to remove a getLegPosition listener method.
    * @param GetLegPositionListener This is the name of the method that will be removed from the
    * listeners for getLegPosition. 
    */
	void removeGetLegPositionResponseListener(HasGetLegPositionResponseListener listener);
	
}

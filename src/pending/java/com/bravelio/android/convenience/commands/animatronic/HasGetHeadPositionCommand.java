package com.bravelio.android.convenience.commands.animatronic;

import com.bravelio.android.convenience.listeners.animatronic.HasGetHeadPositionResponseListener;

/**
 * Declares the untargeted getHeadPosition request. The position itself comes only through the
 * registered response listeners, since the call returns nothing.
 */
public interface HasGetHeadPositionCommand {

    /**
     * 
     * Gets the position of the head on the toy. 
     */
	void getHeadPosition();

	
	/**
    * Use this method to add a getHeadPosition listener method.
    * @param GetHeadPositionListener This is the name of the method that will be added to the
    * listeners for getHeadPosition. 
    */
	void addGetHeadPositionResponseListener(HasGetHeadPositionResponseListener listener);
	
    /**
    * Use this method to remove a getHeadPosition listener method.
    * @param GetHeadPositionListener This is the name of the method that will be removed from the
    * listeners for getHeadPosition. 
    */
	void removeGetHeadPositionResponseListener(HasGetHeadPositionResponseListener listener);
	
}

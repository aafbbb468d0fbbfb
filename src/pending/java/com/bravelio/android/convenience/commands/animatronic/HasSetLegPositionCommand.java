package com.bravelio.android.convenience.commands.animatronic;

import com.bravelio.android.convenience.listeners.animatronic.HasSetLegPositionResponseListener;

/**
 * Declares the untargeted setLegPosition call, which takes a float. Read the value back with
 * getLegPosition.
 */
public interface HasSetLegPositionCommand {

    /**
     * 
     * Sets the position of the control leg. 
     * @param Float legPosition 
     */
	void setLegPosition(float legPosition);

	
	/**
    * Use this method to add a setLegPosition listener method.
    * @param SetLegPositionListener This is the name of the method that will be added to the
    * listeners for setLegPosition. 
    */
	void addSetLegPositionResponseListener(HasSetLegPositionResponseListener listener);
	
    /**
    * Use this method to remove a setLegPosition listener method.
    * @param SetLegPositionListener This is the name of the method that will be removed from the
    * listeners for setLegPosition. 
    */
	void removeSetLegPositionResponseListener(HasSetLegPositionResponseListener listener);
	
}

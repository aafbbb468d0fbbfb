package com.bravelio.android.convenience.commands.animatronic;

import com.bravelio.android.convenience.listeners.animatronic.HasSetHeadPositionResponseListener;

/**
 * Declares the untargeted setHeadPosition call, which takes the angle as a float. Its response
 * listeners get the reply to the command, not the final position.
 */
public interface HasSetHeadPositionCommand {

    /**
     * 
     * Makes the toy's head turn to the specified angle. 
     * @param Float headAngle Sets the angle that the toy's head will turn to
     */
	void setHeadPosition(float headAngle);

	
	/**
    * Use this method to add a setHeadPosition listener method.
    * @param SetHeadPositionListener This is the name of the method that will be added to the
    * listeners for setHeadPosition. 
    */
	void addSetHeadPositionResponseListener(HasSetHeadPositionResponseListener listener);
	
    /**
    * Use this method to remove a setHeadPosition listener method.
    * @param SetHeadPositionListener This is the name of the method that will be removed from the
    * listeners for setHeadPosition. 
    */
	void removeSetHeadPositionResponseListener(HasSetHeadPositionResponseListener listener);
	
}

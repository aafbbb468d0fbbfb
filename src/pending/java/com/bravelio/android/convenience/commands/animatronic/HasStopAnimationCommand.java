package com.bravelio.android.convenience.commands.animatronic;

import com.bravelio.android.convenience.listeners.animatronic.HasStopAnimationResponseListener;

/**
 * Declares the untargeted stopAnimation call, which has no arguments, plus registration of its
 * response listeners.
 */
public interface HasStopAnimationCommand {

    /**
     * 
     * Stops any current animation. 
     */
	void stopAnimation();

	
	/**
    * Use this method to add a stopAnimation listener method.
    * @param StopAnimationListener This is the name of the method that will be added to the
    * listeners for stopAnimation. 
    */
	void addStopAnimationResponseListener(HasStopAnimationResponseListener listener);
	
    /**
    * Use this method to remove a stopAnimation listener method.
    * @param StopAnimationListener This is the name of the method that will be removed from the
    * listeners for stopAnimation. 
    */
	void removeStopAnimationResponseListener(HasStopAnimationResponseListener listener);
	
}

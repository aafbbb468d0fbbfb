package com.bravelio.android.convenience.commands.animatronic;

import com.bravelio.android.convenience.listeners.animatronic.HasPlayAnimationResponseListener;

/**
 * Declares the untargeted playAnimation call. Completion is reported separately through
 * HasPlayAnimationCompleteNotifyCommand, not by these response listeners.
 */
public interface HasPlayAnimationCommand {

    /**
     * 
     * Plays one of the toy's programmed animations. 
     * @param Integer animationId Sets the ID of the animation to be played
     */
	void playAnimation(int animationId);

	
	/**
    * Use this method to add a playAnimation listener method.
    * @param PlayAnimationListener This is the name of the method that will be added to the
    * listeners for playAnimation. 
    */
	void addPlayAnimationResponseListener(HasPlayAnimationResponseListener listener);
	
    /**
    * Use this method to remove a playAnimation listener method.
    * @param PlayAnimationListener This is the name of the method that will be removed from the
    * listeners for playAnimation. 
    */
	void removePlayAnimationResponseListener(HasPlayAnimationResponseListener listener);
	
}

package com.bravelio.android.convenience.commands.animatronic;

import com.bravelio.android.convenience.listeners.animatronic.HasPlayAnimationCompleteNotifyListener;

/**
 * Has no send method. It only registers listeners for animation-completion notifications that
 * follow playAnimation.
 */
public interface HasPlayAnimationCompleteNotifyCommand {
	
    /**
    * Use this method to add a playAnimationCompleteNotify listener method.
    * @param PlayAnimationCompleteNotifyListener This is the name of the method that will be added to the
    * listeners for playAnimationCompleteNotify. 
    */
	void addPlayAnimationCompleteNotifyListener(HasPlayAnimationCompleteNotifyListener listener);
	
    /**
    * Use this method to remove a playAnimationCompleteNotify listener method.
    * @param PlayAnimationCompleteNotifyListener This is the name of the method that will be removed from the
    * listeners for playAnimationCompleteNotify. 
    */
	void removePlayAnimationCompleteNotifyListener(HasPlayAnimationCompleteNotifyListener listener);
	
}

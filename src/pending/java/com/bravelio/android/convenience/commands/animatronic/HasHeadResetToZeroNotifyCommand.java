package com.bravelio.android.convenience.commands.animatronic;

import com.bravelio.android.convenience.listeners.animatronic.HasHeadResetToZeroNotifyListener;

/**
 * Has no send method. It only registers listeners for the notification that
 * enableHeadResetToZeroNotify(true) turns on.
 */
public interface HasHeadResetToZeroNotifyCommand {
	
    /**
    * Use this method to add a headResetToZeroNotify listener method.
    * @param HeadResetToZeroNotifyListener This is the name of the method that will be added to the
    * listeners for headResetToZeroNotify. 
    */
	void addHeadResetToZeroNotifyListener(HasHeadResetToZeroNotifyListener listener);
	
    /**
    * Use this method to remove a headResetToZeroNotify listener method.
    * @param HeadResetToZeroNotifyListener This is the name of the method that will be removed from the
    * listeners for headResetToZeroNotify. 
    */
	void removeHeadResetToZeroNotifyListener(HasHeadResetToZeroNotifyListener listener);
	
}

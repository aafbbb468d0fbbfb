package com.bravelio.android.convenience.commands.animatronic;

import com.bravelio.android.convenience.listeners.animatronic.HasEnableHeadResetToZeroNotifyResponseListener;

/**
 * Turns head-reset notification on or off. The notifications themselves arrive through
 * HasHeadResetToZeroNotifyCommand listeners, not through the response listeners declared here.
 */
public interface HasEnableHeadResetToZeroNotifyCommand {

    /**
     * 
     * When True the toy will notify upon the head resetting to 0. See headResetToZeroNotify.
     * @param Boolean enable 
     */
	void enableHeadResetToZeroNotify(boolean enable);

	
	/**
    * Use this method to add a enableHeadResetToZeroNotify listener method.
    * @param EnableHeadResetToZeroNotifyListener This is the name of the method that will be added to the
    * listeners for enableHeadResetToZeroNotify. 
    */
	void addEnableHeadResetToZeroNotifyResponseListener(HasEnableHeadResetToZeroNotifyResponseListener listener);
	
    /**
    * Use this method to remove a enableHeadResetToZeroNotify listener method.
    * @param EnableHeadResetToZeroNotifyListener This is the name of the method that will be removed from the
    * listeners for enableHeadResetToZeroNotify. 
    */
	void removeEnableHeadResetToZeroNotifyResponseListener(HasEnableHeadResetToZeroNotifyResponseListener listener);
	
}

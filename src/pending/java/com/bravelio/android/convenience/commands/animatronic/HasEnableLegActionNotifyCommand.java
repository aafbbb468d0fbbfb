package com.bravelio.android.convenience.commands.animatronic;

import com.bravelio.android.convenience.listeners.animatronic.HasEnableLegActionNotifyResponseListener;

/**
 * Toggles leg-action completion notifications. Completion events come through
 * HasLegActionCompleteNotifyCommand listeners, while these listeners only receive the reply to the
 * enable call.
 */
public interface HasEnableLegActionNotifyCommand {

    /**
     * 
     * When True, the toy will notify upon completion of a leg action command. 
     * @param Boolean enable Starts legActionCompleteNotify packets being sent
     */
	void enableLegActionNotify(boolean enable);

	
	/**
    * Use this method to add a enableLegActionNotify listener method.
    * @param EnableLegActionNotifyListener This is the name of the method that will be added to the
    * listeners for enableLegActionNotify. 
    */
	void addEnableLegActionNotifyResponseListener(HasEnableLegActionNotifyResponseListener listener);
	
    /**
    * Use this method to remove a enableLegActionNotify listener method.
    * @param EnableLegActionNotifyListener This is the name of the method that will be removed from the
    * listeners for enableLegActionNotify. 
    */
	void removeEnableLegActionNotifyResponseListener(HasEnableLegActionNotifyResponseListener listener);
	
}

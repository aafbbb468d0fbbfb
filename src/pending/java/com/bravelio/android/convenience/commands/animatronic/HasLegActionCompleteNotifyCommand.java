package com.bravelio.android.convenience.commands.animatronic;

import com.bravelio.android.convenience.listeners.animatronic.HasLegActionCompleteNotifyListener;

/**
 * Has no send method. It only registers listeners for completion events, which
 * enableLegActionNotify(true) starts.
 */
public interface HasLegActionCompleteNotifyCommand {
	
    /**
    * Use this method to add a legActionCompleteNotify listener method.
    * @param LegActionCompleteNotifyListener This is the name of the method that will be added to the
    * listeners for legActionCompleteNotify. 
    */
	void addLegActionCompleteNotifyListener(HasLegActionCompleteNotifyListener listener);
	
    /**
    * Use this method to remove a legActionCompleteNotify listener method.
    * @param LegActionCompleteNotifyListener This is the name of the method that will be removed from the
    * listeners for legActionCompleteNotify. 
    */
	void removeLegActionCompleteNotifyListener(HasLegActionCompleteNotifyListener listener);
	
}

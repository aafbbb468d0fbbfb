package com.bravelio.android.convenience.commands.animatronic;

import com.bravelio.android.convenience.listeners.animatronic.HasPerformLegActionResponseListener;

/**
 * Declares the untargeted performLegAction call. It takes an R2LegActions value, while completion
 * notifications report an R2DoLegActions value.
 */
public interface HasPerformLegActionCommand {

    /**
     * 
     * Tells the toy to perform the specified leg action. 
     * @param R2LegActions legAction Sets what action to play
     */
	void performLegAction(AnimatronicEnums.R2LegActions legAction);

	
	/**
    * Use this method to add a performLegAction listener method.
    * @param PerformLegActionListener This is the name of the method that will be added to the
    * listeners for performLegAction. 
    */
	void addPerformLegActionResponseListener(HasPerformLegActionResponseListener listener);
	
    /**
    * Use this method to remove a performLegAction listener method.
    * @param PerformLegActionListener This is the name of the method that will be removed from the
    * listeners for performLegAction. 
    */
	void removePerformLegActionResponseListener(HasPerformLegActionResponseListener listener);
	
}

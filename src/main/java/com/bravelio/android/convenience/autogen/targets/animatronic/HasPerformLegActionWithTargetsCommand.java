/*
 * Interface for sending the perform-leg-action command and for managing listeners of its response
 * type.
 */
package com.bravelio.android.convenience.autogen.targets.animatronic;

import com.bravelio.android.convenience.autogen.commands.animatronic.AnimatronicEnums;
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasPerformLegActionResponseListener;

public interface HasPerformLegActionWithTargetsCommand { 
	
	public void addPerformLegActionResponseListener(HasPerformLegActionResponseListener listener);
	
	public void removePerformLegActionResponseListener(HasPerformLegActionResponseListener listener);
	
	/**
	 * The action is an AnimatronicEnums.R2LegActions value, an object type unlike the other
	 * arguments here, so null could be passed; targets comes last.
	 */
	public void performLegAction(AnimatronicEnums.R2LegActions legAction, byte targets);
	
	
	
}

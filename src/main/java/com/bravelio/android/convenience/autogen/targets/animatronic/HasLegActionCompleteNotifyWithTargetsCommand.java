/*
 * Lets callers add and remove leg-action-complete-notify listeners; it declares no sending method,
 * so it has no targets byte at all.
 */
package com.bravelio.android.convenience.autogen.targets.animatronic;

import com.bravelio.android.convenience.autogen.listeners.animatronic.HasLegActionCompleteNotifyListener;

public interface HasLegActionCompleteNotifyWithTargetsCommand { 
	
	public void addLegActionCompleteNotifyListener(HasLegActionCompleteNotifyListener listener);
	
	public void removeLegActionCompleteNotifyListener(HasLegActionCompleteNotifyListener listener);
	
	
	
	
}

/*
 * Declares registration and removal of enable-leg-action-notify response listeners, plus the
 * method that issues that command.
 */
package com.bravelio.android.convenience.autogen.targets.animatronic;

import com.bravelio.android.convenience.autogen.listeners.animatronic.HasEnableLegActionNotifyResponseListener;

public interface HasEnableLegActionNotifyWithTargetsCommand { 
	
	public void addEnableLegActionNotifyResponseListener(HasEnableLegActionNotifyResponseListener listener);
	
	public void removeEnableLegActionNotifyResponseListener(HasEnableLegActionNotifyResponseListener listener);
	
	/**
	 * Both arguments are primitives, so null cannot be passed; the method returns nothing.
	 */
	public void enableLegActionNotify(boolean enableLegActionNotify, byte targets);
	
	
	
}

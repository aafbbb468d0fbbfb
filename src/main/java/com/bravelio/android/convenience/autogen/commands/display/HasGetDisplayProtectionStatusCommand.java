package com.bravelio.android.convenience.autogen.commands.display;

import com.bravelio.android.convenience.autogen.listeners.display.HasGetDisplayProtectionStatusResponseListener;

/**
 * <p>Returns the protection state of the display memory.</p>
 * 
 */
public interface HasGetDisplayProtectionStatusCommand
{
	/**
	 * Gives the protection state on request. The protection-changed async messages need enabling
	 * first.
	 */
	public void addGetDisplayProtectionStatusResponseListener(HasGetDisplayProtectionStatusResponseListener listener);

	/**
	 * <p>Returns the protection state of the display memory.</p>
	 * 
	 */
	public void getDisplayProtectionStatus();

	public void removeGetDisplayProtectionStatusResponseListener(HasGetDisplayProtectionStatusResponseListener listener);
}

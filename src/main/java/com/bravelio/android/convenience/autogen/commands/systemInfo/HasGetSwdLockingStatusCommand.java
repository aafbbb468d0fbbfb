/*
 * Declares an argument-free Swd locking status request, together with add and remove methods for
 * the listeners of its response.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSwdLockingStatusResponseListener;

public interface HasGetSwdLockingStatusCommand
{
	void getSwdLockingStatus();
	
	void addGetSwdLockingStatusResponseListener(HasGetSwdLockingStatusResponseListener listener);
	
	void removeGetSwdLockingStatusResponseListener(HasGetSwdLockingStatusResponseListener listener);

}

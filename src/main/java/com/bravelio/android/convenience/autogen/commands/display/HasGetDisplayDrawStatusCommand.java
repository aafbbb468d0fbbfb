package com.bravelio.android.convenience.autogen.commands.display;

import com.bravelio.android.convenience.autogen.listeners.display.HasGetDisplayDrawStatusResponseListener;

/**
 * <p>Returns the status of the display drawing stack.</p>
 * 
 * <p>A zero result indicates the drawing stack is empty and is waiting for work.  A one result indicates the stack is busy processing.</p>
 * 
 */
public interface HasGetDisplayDrawStatusCommand
{
	/**
	 * Zero means the drawing stack is idle and one means it is busy. Wait for zero before sending
	 * more drawing work, because the drawing processor can fall behind.
	 */
	public void addGetDisplayDrawStatusResponseListener(HasGetDisplayDrawStatusResponseListener listener);

	/**
	 * <p>Returns the status of the display drawing stack.</p>
	 * 
	 * <p>A zero result indicates the drawing stack is empty and is waiting for work.  A one result indicates the stack is busy processing.</p>
	 * 
	 */
	public void getDisplayDrawStatus();

	public void removeGetDisplayDrawStatusResponseListener(HasGetDisplayDrawStatusResponseListener listener);
}

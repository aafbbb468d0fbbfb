/*
 * Declares the operations to add and remove response listeners and to send the clear-SOS-message
 * request, with no return values.
 */
package com.bravelio.android.convenience.autogen.commands.systemInfo;

import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasClearSosMessageResponseListener;

public interface HasClearSosMessageCommand {

	public abstract void addClearSosMessageResponseListener(HasClearSosMessageResponseListener listener);

	public abstract void clearSosMessage();

	public abstract void removeClearSosMessageResponseListener(HasClearSosMessageResponseListener listener);

}

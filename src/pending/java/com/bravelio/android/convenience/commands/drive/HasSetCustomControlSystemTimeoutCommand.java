/*
 * Declares setting a custom control-system timeout from an int, and adding or removing the
 * listeners that are told how that command went.
 */
package com.bravelio.android.convenience.commands.drive;

import com.bravelio.android.convenience.listeners.drive.HasSetCustomControlSystemTimeoutResponseListener;

public interface HasSetCustomControlSystemTimeoutCommand {
	public void setCustomControlSystemTimeout(int timeout);
	public void addSetCustomControlSystemTimeoutResponseListener(
			HasSetCustomControlSystemTimeoutResponseListener l);

	public void removeSetCustomControlSystemTimeoutResponseListener(
			HasSetCustomControlSystemTimeoutResponseListener l);

}

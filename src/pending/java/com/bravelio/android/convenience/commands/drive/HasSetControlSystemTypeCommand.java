/*
 * Declares setting a type for a control system, both given as shorts, plus adding and removing
 * listeners for that command's response.
 */
package com.bravelio.android.convenience.commands.drive;

import com.bravelio.android.convenience.listeners.drive.HasSetControlSystemTypeResponseListener;

public interface HasSetControlSystemTypeCommand {
	public void setControlSystemType(short controlSystem, short type);
	public void addSetControlSystemTypeResponseListener(
			HasSetControlSystemTypeResponseListener l);

	public void removeSetControlSystemTypeResponseListener(
			HasSetControlSystemTypeResponseListener l);

}

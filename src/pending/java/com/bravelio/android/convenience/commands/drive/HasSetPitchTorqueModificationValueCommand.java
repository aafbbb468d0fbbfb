/*
 * Declares sending one float as the pitch torque modification value, and adding or removing
 * listeners notified of that command's response.
 */
package com.bravelio.android.convenience.commands.drive;

import com.bravelio.android.convenience.listeners.drive.HasSetPitchTorqueModificationValueResponseListener;

public interface HasSetPitchTorqueModificationValueCommand {
	public void setPitchTorqueModificationValue(float f);
	public void addSetPitchTorqueModificationValueResponseListener(
			HasSetPitchTorqueModificationValueResponseListener l);

	public void removeSetPitchTorqueModificationValueResponseListener(
			HasSetPitchTorqueModificationValueResponseListener l);

}

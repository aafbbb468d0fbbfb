/*
 * Declares only adding and removing listeners for sensitivity-based collision detected
 * notifications; callers cannot trigger a command through this interface.
 */
package com.bravelio.android.convenience.commands.sensor;

import com.bravelio.android.convenience.listeners.sensor.HasSensitivityBasedCollisionDetectedNotifyListener;

public interface HasSensitivityBasedCollisionDetectedNotifyCommand {
	
	public void addSensitivityBasedCollisionDetectedNotifyListener(HasSensitivityBasedCollisionDetectedNotifyListener listener);
	public void removeSensitivityBasedCollisionDetectedNotifyListener(HasSensitivityBasedCollisionDetectedNotifyListener listener);
}

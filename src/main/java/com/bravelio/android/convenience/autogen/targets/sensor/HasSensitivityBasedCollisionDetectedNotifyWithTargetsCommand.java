package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasSensitivityBasedCollisionDetectedNotifyListener;

/**
 * Offers only add and remove methods for a sensitivity-based collision listener; unlike the
 * command interfaces beside it, it has no method that sends anything and no target parameter.
 */
public interface HasSensitivityBasedCollisionDetectedNotifyWithTargetsCommand {
	
	public void addSensitivityBasedCollisionDetectedNotifyListener(
			HasSensitivityBasedCollisionDetectedNotifyListener listener);

	public void removeSensitivityBasedCollisionDetectedNotifyListener(
			HasSensitivityBasedCollisionDetectedNotifyListener listener);
}

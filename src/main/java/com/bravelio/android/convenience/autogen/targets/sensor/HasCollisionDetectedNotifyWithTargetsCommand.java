package com.bravelio.android.convenience.autogen.targets.sensor;

import com.bravelio.android.convenience.autogen.listeners.sensor.HasCollisionDetectedNotifyListener;

/**
 * Event-only interface: no command method is declared, so collision events are received only
 * through listeners added here. They are switched on or off with enableCollisionDetectedNotify,
 * which is declared in a separate interface.
 */
public interface HasCollisionDetectedNotifyWithTargetsCommand
{
	/**
     * Add an CollisionDetectedNotifyListener object that will be notified by all CollisionDetectedNotify commands.
     *
     * @param listener the CollisionDetectedNotifyListener object
     */
	public void addCollisionDetectedNotifyListener(HasCollisionDetectedNotifyListener listener);

	/**
     * Remove an CollisionDetectedNotifyListener object so that it no longer receives events regarding CollisionDetectedNotify commands.
     *
     * @param listener the CollisionDetectedNotifyListener object to be removed
     */
	public void removeCollisionDetectedNotifyListener(HasCollisionDetectedNotifyListener listener);
}

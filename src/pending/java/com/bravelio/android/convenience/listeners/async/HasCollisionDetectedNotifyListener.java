/*
 * Callback for collision-detected notifications, receiving the status and the collision args
 * wrapper together.
 */
package com.bravelio.android.convenience.listeners.async;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasCollisionDetectedNotifyListener {

	public void collisionDetectedNotify(HasResponseStatus status, HasCollisionDetectedNotifyListenerArgs args);
}

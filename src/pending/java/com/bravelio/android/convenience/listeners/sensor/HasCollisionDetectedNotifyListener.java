/*
 * Callback contract that receives a HasResponseStatus together with the collision values in
 * HasCollisionDetectedNotifyListenerArgs.
 */
package com.bravelio.android.convenience.listeners.sensor;

import com.bravelio.android.convenience.HasResponseStatus;

public interface HasCollisionDetectedNotifyListener {
	void collisionDetectedNotify(HasResponseStatus response,
			HasCollisionDetectedNotifyListenerArgs eventArgs);
}

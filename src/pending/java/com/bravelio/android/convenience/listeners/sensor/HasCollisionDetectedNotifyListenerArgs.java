/*
 * Read-only view over the nine collision values that CollisionDetectedNotifyListenerArgs stores;
 * implementations supply each getter.
 */
package com.bravelio.android.convenience.listeners.sensor;

public interface HasCollisionDetectedNotifyListenerArgs {
	float getAccelerationX();

	float getAccelerationY();

	float getAccelerationZ();

	int getPowerX();

	int getPowerY();

	short getSpeed();

	long getTime();

	boolean getXAxis();

	boolean getYAxis();
}

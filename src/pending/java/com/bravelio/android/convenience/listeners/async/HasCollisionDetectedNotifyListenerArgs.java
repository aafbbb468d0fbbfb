/*
 * Read-only contract for collision data. CollisionDetectedNotifyListenerArgs implements it,
 * returning its fields through these getters, with the booleans read via getXAxis and getYAxis.
 */
package com.bravelio.android.convenience.listeners.async;

public interface HasCollisionDetectedNotifyListenerArgs {

	public float getAccelerationX();

	public float getAccelerationY();

	public float getAccelerationZ();

	public short getPowerX();

	public short getPowerY();

	public short getSpeed();

	public long getTime();

	public boolean getXAxis();

	public boolean getYAxis();
}
